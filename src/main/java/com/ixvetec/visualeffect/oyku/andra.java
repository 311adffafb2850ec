/*
 * Shows a two-column grid of effect previews read from the "prev" asset folder, each with a name
 * taken from effectName by listing position. A banner ad is also loaded into adViewContainer.
 * Tapping a preview or its edit label turns the preview's numeric file name into an index into the
 * "effect" asset folder. It then stores that index and path in Eslam preferences, sets Heba.Cat to
 * 3 and Heba.counter to 1, and opens the gallery picker. FindControls builds the grid during
 * onCreateView.
 */
package com.ixvetec.visualeffect.oyku;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixvetec.visualeffect.R;
import com.ixvetec.visualeffect.SARA.Heba;
import com.ixvetec.visualeffect.Sherif.Abdallah;
import com.ixvetec.visualeffect.Sherif.Eslam;
import com.ixvetec.visualeffect.Sherif.Michael;
import com.ixvetec.visualeffect.rania.Farah;

import java.io.IOException;
import java.util.ArrayList;

public class andra extends Fragment {
	RecyclerView PreviewRecyclerView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_preview, container, false);
		try {
			FindControls(rootView);
			FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
			AppEventsLogger.activateApp(getActivity());

			AdSettings.addTestDevice(Michael.TestDeviceFB);
			Abdallah.loadADAudiounce();

			// Uses the same banner unit as the home screen. The banner is added to the container
			// only once it has loaded, replacing any earlier child.
			final RelativeLayout RL_BannerAd = (RelativeLayout) rootView.findViewById(R.id.adViewContainer);
			final AdView adView = new AdView(getActivity());
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(Michael.AM_BANNER_ON_HOME);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice(Michael.TestDeviceID).build();
			adView.loadAd(adRequest);
			adView.setAdListener(new AdListener() {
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
		} catch (Exception e) {
			e.printStackTrace();
		}

		return rootView;
	}

	private void AppData() {
		// Two columns, which matches each image taking half the display width in onBindViewHolder.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
		PreviewRecyclerView.setLayoutManager(gridLayoutManager);

		try {
			ArrayList<Farah> arrayList = new ArrayList<Farah>();
			// The list order from the asset manager decides which effectName entry pairs with
			// which file.
			String[] files = getActivity().getResources().getAssets().list("prev");
			if (files != null) {
				for (int i = 0; i < files.length; i++) {
					// The i-th asset path is paired with effectName[i].
					arrayList.add(new Farah("prev/" + files[i],effectName[i]));
				}

				PreviewAdapter adaptor = new PreviewAdapter(arrayList, getActivity());
				PreviewRecyclerView.setAdapter(adaptor);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Position-aligned with the "prev" listing, so reordering or adding entries shifts which name
	 * each preview shows.
	 */
	String[] effectName = {
			"Adonias",
			"Bacchus",
			"Blackflower",
			"Boxingstar",
			"Browndown",
			"Dacey",
			"Ealasaid",
			"Earleen",
			"Flyingman",
			"Fotospot",
			"Gotulost",
			"Haddley",
			"Heriwarm",
			"Jumpket",
			"Kulamt",
			"Librotus",
			"Potruzone",
			"Purpcore",
			"Viscotta",
			"Albormentio"
	};


	private void FindControls(View view) {
		PreviewRecyclerView = (RecyclerView) view.findViewById(R.id.PreviewRecyclerView);

		// Builds the grid right after binding, so the adapter is set before onCreateView returns.
		AppData();
	}


	/**
	 * A non-static inner class, so it can call the enclosing fragment's getActivity() and
	 * getResources().
	 */
	public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.MyViewHolder> {
		public ArrayList<Farah> dataSet;
		private Context mContext;
		public class MyViewHolder extends RecyclerView.ViewHolder {
			ImageView ThemePreviewImage;
			TextView txtImageName, txtEdit;

			public MyViewHolder(View itemView) {
				super(itemView);
				ThemePreviewImage = (ImageView) itemView.findViewById(R.id.ThemePreviewImage);
				txtImageName = (TextView) itemView.findViewById(R.id.txtImageName);
				txtEdit = (TextView) itemView.findViewById(R.id.txtEdit);
				// Every new holder rewrites the adapter-wide DisplayWidth, which onBindViewHolder
				// then reads.
				display = getActivity().getWindowManager().getDefaultDisplay();
				DisplayWidth = display.getWidth();

			}
		}

		Display display;
		int DisplayWidth;
		ArrayList<Farah> effectList;
		Eslam appPrefs;

		/**
		 * effectList holds the assets/effect paths in listing order. A preview's numeric file name
		 * is used as an index into this list.
		 */
		public PreviewAdapter(ArrayList<Farah> data, Context mContext) {
			this.dataSet = data;
			this.mContext = mContext;
			appPrefs = new Eslam(mContext);
			effectList = new ArrayList<Farah>();
			try {
				// Built once per adapter. An IOException leaves effectList empty, and every later
				// tap then fails at effectList.get.
				String[] files = getResources().getAssets().list("effect");
				if (files != null) {
					for (String file : files) {
						effectList.add(new Farah("effect/" + file));
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		@Override
		public PreviewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.preview_adapter, parent, false);
			return new MyViewHolder(view);
		}

		@Override
		public void onBindViewHolder(final PreviewAdapter.MyViewHolder holder, final int listPosition) {
			// Square image half the display width. For example, a width of 1080 gives 540 by 540
			// px.
			holder.ThemePreviewImage.setLayoutParams(new RelativeLayout.LayoutParams(DisplayWidth / 2, DisplayWidth / 2));
			holder.ThemePreviewImage.setTag("" + listPosition);
			holder.ThemePreviewImage.setImageBitmap(Michael.getBitmapFromAsset(dataSet.get(listPosition).getDirName(), mContext));
			holder.txtImageName.setText(dataSet.get(listPosition).getFileName());

			holder.ThemePreviewImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// Preview files are named by the index of their effect
						int pos = Integer.parseInt(dataSet.get(listPosition).getDirName().replaceAll(".webp", "").replaceAll("prev/", ""));

						appPrefs.setPipId("" + pos);
						// A pos at or beyond effectList's size throws IndexOutOfBoundsException,
						// which is caught, so the gallery never opens.
						appPrefs.setPipName(effectList.get(pos).getDirName());

						Heba.Cat = 3;
						Heba.counter = 1;
						Heba.pickFromGallery();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			// Same action as tapping the image.
			holder.txtEdit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						int pos = Integer.parseInt(dataSet.get(listPosition).getDirName().replaceAll(".webp", "").replaceAll("prev/", ""));

						appPrefs.setPipId("" + pos);
						appPrefs.setPipName(effectList.get(pos).getDirName());

						Heba.Cat = 3;
						Heba.counter = 1;
						Heba.pickFromGallery();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}


		@Override
		public int getItemCount() {
			return dataSet.size();
		}
	}

}
