/*
 * Builds the app's home screen: it inflates the menu layout, sizes the menu buttons, fills a grid
 * of other apps, and shows a banner ad plus a native ad. onCreateView binds the views through
 * FindControls, initializes the Facebook SDK, requests an AdMob banner, and starts a Facebook
 * native ad with this fragment as its listener. Design then resizes the buttons. Native ad results
 * arrive in onAdLoaded or onError. The error path loads an AdMob express ad into the same
 * MainContainer. Menu taps in onClick set static fields on Heba before picking from the gallery,
 * swap fragments into MainContainer, or leave for another activity.
 */
package com.ixvetec.visualeffect.oyku;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.ixvetec.visualeffect.Menna.Yara.yasmin;
import com.ixvetec.visualeffect.Menna.teganmaire;
import com.ixvetec.visualeffect.R;
import com.ixvetec.visualeffect.SARA.Heba;
import com.ixvetec.visualeffect.SARA.RANA;
import com.ixvetec.visualeffect.Sherif.Abdallah;
import com.ixvetec.visualeffect.Sherif.Michael;
import com.ixvetec.visualeffect.safa.mona;

/**
 * Acts as the click listener for every menu button and as the Facebook ad listener for nativeAd,
 * so both kinds of callback land on this one instance.
 */
public class Lobna extends Fragment implements View.OnClickListener , AdListener {
	RelativeLayout RL_Main;
	ImageView img_square;
	FrameLayout MainContainer;
	/**
	 * Created only in onError, so it stays null unless the Facebook native ad fails for the
	 * BG_Native_KEY placement.
	 */
	NativeExpressAdView nativeAdView;
	public NativeAd nativeAd;
	LinearLayout Ll_Menu, LL_Menu_Hori, LL_Menu_Hori2;
	ImageView ll_PhotoEditor, ll_InstaSquare, ll_Mywork, ll_BokechEffect,
			ll_Privacy, ll_PhotoFilter, ll_PhotoFrame, ll_MoreApp;
	RecyclerView AppAddRecyclerView;

	/**
	 * Has to run before Design, because Design sets layout params on the image views bound here
	 * and would throw on nulls otherwise.
	 */
	private void FindControls(View view) {
		RL_Main = (RelativeLayout) view.findViewById(R.id.RL_Main);
		img_square = (ImageView) view.findViewById(R.id.img_square);
		MainContainer = (FrameLayout) view.findViewById(R.id.MainContainer);


		Ll_Menu = (LinearLayout) view.findViewById(R.id.Ll_Menu);
		LL_Menu_Hori = (LinearLayout) view.findViewById(R.id.LL_Menu_Hori);
		LL_Menu_Hori2 = (LinearLayout) view.findViewById(R.id.LL_Menu_Hori2);


		ll_BokechEffect = (ImageView) view.findViewById(R.id.ll_BokechEffect);
		ll_Privacy = (ImageView) view.findViewById(R.id.ll_Privacy);
		ll_Mywork = (ImageView) view.findViewById(R.id.ll_Mywork);
		ll_PhotoEditor = (ImageView) view.findViewById(R.id.ll_PhotoEditor);
		ll_InstaSquare = (ImageView) view.findViewById(R.id.ll_InstaSquare);
		ll_PhotoFilter = (ImageView) view.findViewById(R.id.ll_PhotoFilter);
		ll_PhotoFrame = (ImageView) view.findViewById(R.id.ll_PhotoFrame);
		ll_MoreApp = (ImageView) view.findViewById(R.id.ll_MoreApp);
		AppAddRecyclerView = (RecyclerView) view.findViewById(R.id.AppAddRecyclerView);

		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
		TextView txtTitle=(TextView)view.findViewById(R.id.txtTitle);
		txtTitle.setTypeface(tf);

		// AppData reads AppAddRecyclerView, so it must come after that view is bound above.
		AppData();

		ll_PhotoEditor.setOnClickListener(this);
		ll_InstaSquare.setOnClickListener(this);
		ll_Mywork.setOnClickListener(this);
		ll_Privacy.setOnClickListener(this);
		ll_PhotoFilter.setOnClickListener(this);
		ll_PhotoFrame.setOnClickListener(this);
		ll_MoreApp.setOnClickListener(this);
		ll_BokechEffect.setOnClickListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false inflates the view without attaching it; the fragment manager adds the
		// returned view to the container itself.
		View rootView = inflater.inflate(R.layout.fragment_main, container, false);
		// Any exception during setup is printed and the inflated view is still returned, so the
		// screen can appear without ads or button sizing.
		try{
			FindControls(rootView);

			// The SDK is initialized before AppEventsLogger.activateApp, which depends on it.
			FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
			AppEventsLogger.activateApp(getActivity());

			AdSettings.addTestDevice(Michael.TestDeviceFB);
			Abdallah.loadADAudiounce();

			final RelativeLayout RL_BannerAd = (RelativeLayout) rootView.findViewById(R.id.adViewContainer);
			final AdView adView = new AdView(getActivity());
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(Michael.AM_BANNER_ON_HOME);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice(Michael.TestDeviceID).build();
			adView.loadAd(adRequest);
			// The banner is attached only after it loads, so an empty container stays blank on
			// failure. removeAllViews keeps at most one banner in it.
			adView.setAdListener(new com.google.android.gms.ads.AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					try {
						RL_BannerAd.removeAllViews();
						RL_BannerAd.addView(adView);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			// Each instance of this fragment holds its own ad. onAdLoaded and onError check
			// against the same placement key.
			nativeAd = new NativeAd(getActivity(), Michael.BG_Native_KEY);
			nativeAd.setAdListener(this);
			nativeAd.loadAd();

			// Runs last so the sizes it computes apply to views already bound by FindControls.
			Design();
		}catch (Exception e){
			e.printStackTrace();
		}
		return rootView;
	}

	@Override
	public void onClick(View v) {
		FragmentManager fragmentManager=getFragmentManager();

		switch (v.getId()) {

			case R.id.ll_PhotoEditor:
				// Each gallery item sets the static Heba.Cat and Heba.counter before
				// pickFromGallery. Cat is 1, 5, 4 or 2 depending on the button, and InstaSquare is
				// the only one with counter 4 rather than 1.
				Heba.Cat = 1;
				Heba.counter=1;
				Heba.pickFromGallery();
				break;
			case R.id.ll_BokechEffect:
				Heba.Cat = 5;
				Heba.counter=1;
				Heba.pickFromGallery();
				break;
			case R.id.ll_PhotoFilter:
				Heba.Cat = 4;
				Heba.counter=1;
				Heba.pickFromGallery();
				break;
			case R.id.ll_InstaSquare:
				Heba.Cat = 2;
				Heba.counter=4;
				Heba.pickFromGallery();
				break;
			case R.id.ll_PhotoFrame:
				andra previewFragment =new andra();
				// The replacement goes on the back stack, so Back pops andra and shows this screen
				// again.
				fragmentManager.beginTransaction().replace(R.id.MainContainer,previewFragment).addToBackStack(null).commit();
				break;
			case R.id.ll_Mywork:
				// finish() only schedules the close, so startActivity and
				// overridePendingTransition on the following lines still run against this
				// activity.
				getActivity().finish();
				startActivity(new Intent(getActivity(),RANA.class));
				getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
				break;
			case R.id.ll_MoreApp:
				// Michael.moreApps is used only when all four yasmin lists are empty. If any one
				// has entries, the teganmaire activity is opened instead, with the "Exit Dialog"
				// extra set to "OnClick".
				if (yasmin.allAppsArrayList.size() == 0
						&& yasmin.withBannersArrayList.size() == 0
						&& yasmin.commonAllAppsArrayList.size() == 0
						&& yasmin.withoutBannersArrayList.size() == 0) {
					Michael.moreApps(getActivity());
				}else {
					Intent it = new Intent(getActivity(), teganmaire.class);
					it.putExtra("Exit Dialog","OnClick");
					startActivity(it);
					getActivity().overridePendingTransition(R.anim.right_in,R.anim.left_out);
					getActivity().finish();
				}
				break;
			case R.id.ll_Privacy:
				Lala privacyPolicyFragment =new Lala();
				fragmentManager.beginTransaction().replace(R.id.MainContainer,privacyPolicyFragment).addToBackStack(null).commit();
				break;
			default:
				break;

		}

	}

	private void Design(){

		Display display = getActivity().getWindowManager().getDefaultDisplay();
		// Width in pixels. Every size in this method is a percentage of it, computed in integer
		// math.
		int width = display.getWidth();

		// Every menu button shares one params object that is 15% of the width. For example, a
		// width of 1080 gives 15*1080/100 = 162 px, and a width of 720 gives 108 px.
		LinearLayout.LayoutParams rel_btn = new LinearLayout.LayoutParams(15*width/100,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		ll_PhotoEditor.setLayoutParams(rel_btn);
		ll_InstaSquare.setLayoutParams(rel_btn);
		ll_Mywork.setLayoutParams(rel_btn);
		ll_Privacy.setLayoutParams(rel_btn);
		ll_PhotoFilter.setLayoutParams(rel_btn);
		ll_PhotoFrame.setLayoutParams(rel_btn);
		ll_MoreApp.setLayoutParams(rel_btn);
		ll_BokechEffect.setLayoutParams(rel_btn);

		FrameLayout.LayoutParams rel_btn_1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);

		// With a width of 1080, the margins are 108 px on the left and right and 270 px on top.
		// The bottom margin is 0.
		rel_btn_1.setMargins(10*width/100, 25*width/100, 10*width/100, 0);
		img_square.setLayoutParams(rel_btn_1);
	}

	// When the Facebook native ad fails, fall back to an AdMob native express ad
	@Override
	public void onError(Ad ad, AdError adError) {
		// Only the BG_Native_KEY placement triggers the fallback.
		if (ad.getPlacementId().equals(Michael.BG_Native_KEY)) {
			Log.e("Native Ad", "Error");
			try {
				nativeAdView = new NativeExpressAdView(getActivity());
				nativeAdView.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				// A fixed 360 by 320 size in density-independent pixels, while the width param
				// still asks for MATCH_PARENT.
				nativeAdView.setAdSize(new AdSize(360, 320));
				nativeAdView.setAdUnitId(Michael.AM_NATIVE_BIG_HOME);
				AdRequest adRequest1 = new AdRequest.Builder().addTestDevice(Michael.TestDeviceID).build();
				nativeAdView.loadAd(adRequest1);
				// The listener is attached right after loadAd on the main thread, so it is in
				// place before any load callback is delivered.
				nativeAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						try {
							// After loading, img_square is hidden and the express ad replaces
							// whatever MainContainer holds. Exceptions here are only logged.
							img_square.setVisibility(View.GONE);
							MainContainer.removeAllViews();
							MainContainer.addView(nativeAdView);
							Log.e("NativeAddStatus", "Loded");
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onAdFailedToLoad(int i) {
						// On failure nothing changes, so img_square stays visible along with
						// whatever MainContainer holds.
						super.onAdFailedToLoad(i);
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}


	}

	private void AppData() {
		// Five columns per row.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
		AppAddRecyclerView.setLayoutManager(gridLayoutManager);

		// When the shared list is empty no adapter is set, and the grid stays empty.
		if (yasmin.commonAllAppsArrayList.size() > 0) {
			mona adaptor = new mona(yasmin.commonAllAppsArrayList, getActivity());
			AppAddRecyclerView.setAdapter(adaptor);
		}

	}


	@Override
	public void onAdLoaded(Ad ad) {
		try{
			if (ad.getPlacementId().equals(Michael.BG_Native_KEY)) {
				// Builds a view from the loaded nativeAd using the SDK's 300-tall template. It is
				// added without first clearing MainContainer.
				View adView = NativeAdView.render(getActivity(), nativeAd, NativeAdView.Type.HEIGHT_300);
				Log.e("Native Ad", "Loaded");
				img_square.setVisibility(View.GONE);
				MainContainer.addView(adView);
			}
		}catch (Exception ee){
			ee.printStackTrace();
		}
	}

	/**
	 * Required by AdListener. Clicks and impressions need no handling here.
	 */
	@Override
	public void onAdClicked(Ad ad) {

	}

	@Override
	public void onLoggingImpression(Ad ad) {

	}
}
