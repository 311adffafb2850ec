/*
 * Runs the first editing screen for a square photo: a blurred copy of the picture fills the back,
 * the sharp picture sits in a card on top, and menus below change margin, border, shadow, flips,
 * rotation, backdrop, text and stickers. onCreateView looks up the views and keeps most of them in
 * static fields, so the static helpers flyIn, flyOutAndIn, manageBackPressed and AddSticker can
 * run without an instance, but only after a view has been built. The static int viewCounter
 * records which panel is showing; each click handler sets it, and manageBackPressed reads it to
 * slide back one level. Picture data comes from static fields and methods of Michael (bitmap,
 * BlurBitmap, fastblur). Pressing the action button while it reads "Next" copies the square's
 * drawing cache into Michael.FinalBitmap and replaces this fragment with Bassant.
 */
package com.ixvetec.visualeffect.asmaa.Samia;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixvetec.visualeffect.R;
import com.ixvetec.visualeffect.SARA.Heba;
import com.ixvetec.visualeffect.Sherif.Abdallah;
import com.ixvetec.visualeffect.Sherif.Eslam;
import com.ixvetec.visualeffect.Sherif.Michael;
import com.ixvetec.visualeffect.asmaa.arwa.Nihal;
import com.ixvetec.visualeffect.asmaa.arwa.Rafaa;
import com.ixvetec.visualeffect.asmaa.arwa.Shahd;
import com.ixvetec.visualeffect.asmaa.arwa.Yasmena;
import com.ixvetec.visualeffect.asmaa.arwa.Youmna;
import com.ixvetec.visualeffect.asmaa.arwa.hidaya;
import com.ixvetec.visualeffect.asmaa.arwa.weam;
import com.ixvetec.visualeffect.asmaa.arwa.zuda;
import com.ixvetec.visualeffect.asmaa.may.Sabrina;
import com.ixvetec.visualeffect.multiTouchLib.MultiTouchListener;
import com.ixvetec.visualeffect.rania.Farah;
import com.ixvetec.visualeffect.safa.Raneem;
import com.ixvetec.visualeffect.stickerView.StickerView;
import com.ixvetec.visualeffect.textviewBubble.BubbleInputDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Farida extends Fragment implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener, BubbleInputDialog.CompleteCallBack {

    /**
     * imageViewBlur is the backdrop behind the card. imageViewFront holds the picture, and its
     * padding, filled by its background color, forms the border.
     */
    public static ImageView imageViewBlur, imageViewFront, shadowImage;

    /**
     * These panels and menu rows are static so that the static navigation helpers can show and
     * hide them.
     */
    public static LinearLayout LL_Main_Menu, LL_Abc, LL_Text, LL_ImageCrop, FLIP_HORIZONTAL, LL_FLIP_VERTICAL, LL_Padding, LL_Border, LL_Rotate, LL_Drop_Shadow, LL_Background, LL_done, LL_Done, LL_Sticker;
    public static LinearLayout LL_Background_Texture, LL_Background_Color, LL_Background_Gradiant, LL_Background_Rotate, LL_Background_Blur, TextOpacityFragment, LL_Background_Blur_Fragment;
    public static LinearLayout LL_Background_Background, LL_Background_Pattern, LL_View_Background, LL_View_Drop_Shadow, LL_View_Border, LL_View_Padding, LL_Background_MainMenu;
    public static LinearLayout LL_Add_Text, LL_FontStyle, LL_TextColor, LL_TextOpacity, LL_TextMainLayout;
    public SeekBar seekBarMargin, seekBarBorder, seekBarDropShadow, seekBarBlur;
    public static FrameLayout layoutmain, FL_View_Text, FrameLayoutText;
    public static Activity mActivity;
    /**
     * viewCounter codes the visible panel: 0 main menu, 1 background menu, 2 padding, 3 border, 4
     * drop shadow, 5 text tools, 6 text opacity, 7 font list, 8 sticker or letter list, 10 blur
     * slider, 11 to 14 the pattern, background, gradient and texture lists, and 15 the color list.
     * BlurProgress is the radius passed to Michael.fastblur, not the slider value. counter is
     * reset by the backdrop rotation.
     */
    public static int viewCounter = 0, BlurProgress = 40, adsCounter = 1, counter = 0;
    public static TextView txtApply, textView;
    public TextView txtMarginProgressValue, txtBlurProgressValue, txtBorderProgressValue, txtDropShadowProgressValue;
    public static ImageView imgTextClose;
    ImageView ic_setting_reset;
    public static Context mContext;
    public static Animation animation;
    CardView card_front;
    ImageView ic_clear_margin, ic_clear_blur, ic_clear_border, ic_clear_drop_shadow;
    /**
     * Chooses what the blur slider shows for values 1 to 6: Michael.bitmap when true, the drawable
     * resource Michael.imageBlurResourse when false.
     */
    public static boolean imageBackFlag = true;
    public static RecyclerView recyclerViewTextFonts;
    /**
     * The background lists are static because manageBackPressed, a static method, slides them out.
     */
    private static RecyclerView.Adapter colorAdapter;
    private static RecyclerView background_recycler_view;
    private static RecyclerView recyclerViewColor;
    View view;
    private LinearLayoutManager layoutManager;
    /**
     * appPrefs is first set in onCreateView and is also read by the static readFileAsBase64String,
     * so that method must run after a view has been created.
     */
    static Eslam appPrefs;
    ArrayList<String> colorList;
    SeekBar opacityseekbar;
    BubbleInputDialog mBubbleInputDialog;
    TextView txtProgressValue, txtButtonText;
    View view_border_color;
    /**
     * Static so that AddSticker can reach the sticker view without an instance.
     */
    private static StickerView mStickerView;
    private static RecyclerView recyclerSticker;
    Raneem databaseAdapter;
    /**
     * Padding is the margin in pixels around the card, twice the margin slider value. Border is
     * the front picture's padding in pixels and equals the border slider value. DropShadow is the
     * card elevation and equals the shadow slider value. The starting numbers last only if a
     * slider already held the value onCreateView gives it, because setProgress calls the listener
     * only on a change.
     */
    public int Padding = 10, Border = 2, DropShadow = 26;
    /**
     * The banner ad is put into this container only after an ad has loaded.
     */
    static RelativeLayout adViewContainer;

    /**
     * Returns the text of an asset file after filtering it with a value read from appPrefs. Both
     * mContext and appPrefs must already be set by onCreateView.
     */
    public static String readFileAsBase64String(String path) {
        String text = null;
        try {
            InputStream is = mContext.getAssets().open(path); // open file in asset folder
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The whole buffer is decoded as UTF-8 in one step, so the asset is treated as text.
            text = new String(buffer, "UTF-8"); // read the asset content as UTF-8 text
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // trim drops leading and trailing whitespace. replaceAll then reads the value as a regular
        // expression, so characters such as dots or brackets in it match patterns rather than
        // themselves.
        String storedValue = appPrefs.getBIT128().trim();
        // strip every occurrence of the stored value from the content
        return text.replaceAll(storedValue, "");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceSate) {
        final View view = inflater.inflate(R.layout.square_fragment_main, container, false);
        // Both statics point at the host activity so that the static helpers can load animations,
        // show dialogs and finish the activity.
        mContext = getActivity();
        mActivity = getActivity();
        adViewContainer = (RelativeLayout) view.findViewById(R.id.adViewContainer);

        // Starts the Facebook SDK and its app event logger and registers the test device from
        // Michael, all before Abdallah.loadADAudiounce is called.
        FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
        AppEventsLogger.activateApp(getActivity());
        AdSettings.addTestDevice(Michael.TestDeviceFB);
        Abdallah.loadADAudiounce();

        imageViewBlur = (ImageView) view.findViewById(R.id.blurImage);
        imageViewFront = (ImageView) view.findViewById(R.id.CropImage);
        shadowImage = (ImageView) view.findViewById(R.id.shadowImage);
        // this.view is set to the main menu container, which is the first view animated in by
        // flyIn below.
        this.view = view.findViewById(R.id.mainMenu);
        layoutmain = (FrameLayout) view.findViewById(R.id.LL_Main);
        // The drawing cache is turned on because the "Next" action copies
        // layoutmain.getDrawingCache() into Michael.FinalBitmap.
        layoutmain.setDrawingCacheEnabled(true);
        layoutmain.buildDrawingCache();
        // Width and height are both Sabrina.width, which keeps the editing area square.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Sabrina.width, Sabrina.width);
        layoutmain.setLayoutParams(params);
        layoutmain.setOnTouchListener(this);
        LL_ImageCrop = (LinearLayout) view.findViewById(R.id.LL_ImageCrop);
        FLIP_HORIZONTAL = (LinearLayout) view.findViewById(R.id.LL_FLIP_HORIZONTAL);
        LL_FLIP_VERTICAL = (LinearLayout) view.findViewById(R.id.LL_FLIP_VERTICAL);
        LL_Padding = (LinearLayout) view.findViewById(R.id.LL_Padding);
        LL_Border = (LinearLayout) view.findViewById(R.id.LL_Border);
        LL_Rotate = (LinearLayout) view.findViewById(R.id.LL_Rotate);
        LL_Drop_Shadow = (LinearLayout) view.findViewById(R.id.LL_Drop_Shadow);
        LL_Background = (LinearLayout) view.findViewById(R.id.LL_BackGround);
        LL_done = (LinearLayout) view.findViewById(R.id.LL_Done);

        LL_Main_Menu = (LinearLayout) view.findViewById(R.id.LL_Main_Menu);
        LL_View_Border = (LinearLayout) view.findViewById(R.id.fragment_border);
        LL_View_Padding = (LinearLayout) view.findViewById(R.id.fragment_padding);
        LL_View_Drop_Shadow = (LinearLayout) view.findViewById(R.id.fragment_drop_shadow);
        LL_View_Background = (LinearLayout) view.findViewById(R.id.fragment_background);

        LL_Abc = (LinearLayout) view.findViewById(R.id.LL_Abc);

        txtApply = (TextView) view.findViewById(R.id.txtButtonText);


        LL_Text = (LinearLayout) view.findViewById(R.id.LL_Text);
        FL_View_Text = (FrameLayout) view.findViewById(R.id.FL_View_Text);
        LL_Sticker = (LinearLayout) view.findViewById(R.id.LL_Sticker);

        // LL_done and LL_Done are looked up by the same id, and so are txtApply and txtButtonText,
        // so each pair is one view. The label "Next" marks that the main menu is showing.
        LL_done.setVisibility(View.VISIBLE);
        txtApply.setText("Next");

        try {
            // With a picture present, the backdrop is Michael.BlurBitmap blurred with the static
            // BlurProgress, which is 40 on first use rather than the slider mapping of 40 / 7.
            // Without one, a bundled drawable becomes the background.
            if (Michael.bitmap != null) {
                imageViewBlur.setImageBitmap(Michael.fastblur(Michael.BlurBitmap, 1f, BlurProgress));
            } else {
                imageViewBlur.setBackgroundResource(R.drawable.img1);
            }
            imageViewFront.setImageBitmap(Michael.bitmap);
            // Any exception during picture set-up is printed and skipped, so the listener and
            // slider set-up below still runs.
            flyIn(this.view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LL_Background.setOnClickListener(this);
        LL_done.setOnClickListener(this);
        FLIP_HORIZONTAL.setOnClickListener(this);
        LL_FLIP_VERTICAL.setOnClickListener(this);
        LL_Padding.setOnClickListener(this);
        LL_Border.setOnClickListener(this);
        LL_Rotate.setOnClickListener(this);
        LL_Drop_Shadow.setOnClickListener(this);
        LL_Text.setOnClickListener(this);
        layoutmain.setOnTouchListener(this);
        LL_Sticker.setOnClickListener(this);
        LL_Abc.setOnClickListener(this);
        LL_View_Padding.setOnClickListener(this);

        LL_View_Border.setOnClickListener(this);


        LL_ImageCrop.setDrawingCacheEnabled(true);
        LL_ImageCrop.buildDrawingCache();
        seekBarMargin = (SeekBar) view.findViewById(R.id.seekBarMargin);
        txtMarginProgressValue = (TextView) view.findViewById(R.id.txtMarginProgressValue);
        ic_clear_margin = (ImageView) view.findViewById(R.id.ic_clear_margin);
        ic_clear_margin.setOnClickListener(this);
        // The listener is attached before setProgress(20). If the slider held another value,
        // onProgressChanged therefore sets Padding to 40 before the padding is applied below.
        seekBarMargin.setOnSeekBarChangeListener(this);
        seekBarMargin.setProgress(20);
        txtMarginProgressValue.setText("20 %");
        LL_ImageCrop.setPadding(Padding, Padding, Padding, Padding);
        seekBarBorder = (SeekBar) view.findViewById(R.id.seekBarBorder);
        txtBorderProgressValue = (TextView) view.findViewById(R.id.txtBorderProgressValue);
        ic_clear_border = (ImageView) view.findViewById(R.id.ic_clear_border);
        view_border_color = view.findViewById(R.id.view_border_color);
        view_border_color.setOnClickListener(this);
        ic_clear_border.setOnClickListener(this);
        seekBarBorder.setOnSeekBarChangeListener(this);
        seekBarBorder.setProgress(0);
        txtBorderProgressValue.setText("0");
        // The front image's padding exposes its background color around the picture, and
        // viewBorderColorPicker sets that color, so this padding is the visible border.
        imageViewFront.setPadding(Border, Border, Border, Border);
        seekBarDropShadow = (SeekBar) view.findViewById(R.id.seekBarDropShadow);
        txtDropShadowProgressValue = (TextView) view.findViewById(R.id.txtDropShadowProgressValue);
        ic_clear_drop_shadow = (ImageView) view.findViewById(R.id.ic_clear_drop_shadow);
        ic_clear_drop_shadow.setOnClickListener(this);
        seekBarDropShadow.setOnSeekBarChangeListener(this);
        seekBarDropShadow.setProgress(0);
        txtDropShadowProgressValue.setText("0");


        card_front = (CardView) view.findViewById(R.id.card_view_left);
        // The card allows up to 100 dp of elevation. The starting elevation comes from
        // Michael.convertPixelsToDp(26), while the shadow slider later sets the elevation straight
        // from its progress.
        card_front.setMaxCardElevation(Michael.getPixelsFromDPs(100, getActivity()));
        card_front.setCardElevation(Michael.convertPixelsToDp(26, getActivity()));
        seekBarBlur = (SeekBar) view.findViewById(R.id.seekBarBlur);
        txtBlurProgressValue = (TextView) view.findViewById(R.id.txtBlurProgressValue);
        ic_clear_blur = (ImageView) view.findViewById(R.id.ic_clear_blur);
        ic_clear_blur.setOnClickListener(this);
        seekBarBlur.setOnSeekBarChangeListener(this);
        // The blur slider runs from 0 to 100, and onProgressChanged divides by 7. Slider value 40
        // therefore becomes radius 5, and the largest radius is 14.
        seekBarBlur.setMax(100);
        // The listener is set first, so if the value changes to 40 here, onProgressChanged sets
        // BlurProgress to 5 and redraws the backdrop.
        seekBarBlur.setProgress(40);
        txtBlurProgressValue.setText("40 %");


        //Background
        LL_Background_Blur = (LinearLayout) view.findViewById(R.id.LL_Background_Blur);
        LL_Background_Color = (LinearLayout) view.findViewById(R.id.LL_Background_Color);
        LL_Background_Pattern = (LinearLayout) view.findViewById(R.id.LL_Background_Pattern);

        LL_Background_Texture = (LinearLayout) view.findViewById(R.id.LL_Background_Texture);
        LL_Background_Rotate = (LinearLayout) view.findViewById(R.id.LL_Background_Rotate);
        LL_Background_MainMenu = (LinearLayout) view.findViewById(R.id.LL_Background_MainMenu);
        LL_Background_Blur_Fragment = (LinearLayout) view.findViewById(R.id.fragment_Blur);
        LL_Background_Background = (LinearLayout) view.findViewById(R.id.LL_Background_Background);
        LL_Background_Gradiant = (LinearLayout) view.findViewById(R.id.LL_Background_Gradiant);

        LL_Background_Blur.setOnClickListener(this);
        LL_Background_Color.setOnClickListener(this);
        LL_Background_Pattern.setOnClickListener(this);


        LL_Background_Texture.setOnClickListener(this);
        LL_Background_Rotate.setOnClickListener(this);
        LL_Background_MainMenu.setOnClickListener(this);
        LL_Background_Blur_Fragment.setOnClickListener(this);
        LL_Background_Background.setOnClickListener(this);
        LL_Background_Gradiant.setOnClickListener(this);

        recyclerViewColor = (RecyclerView) view.findViewById(R.id.color_recycler_view);
        background_recycler_view = (RecyclerView) view.findViewById(R.id.background_recycler_view);

        layoutManager = new GridLayoutManager(getActivity(), 6);
        // The color list scrolls horizontally in a single row.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewColor.setHasFixedSize(true);
        recyclerViewColor.setLayoutManager(layoutManager1);
        recyclerViewColor.setItemAnimator(new DefaultItemAnimator());
        colorList = new ArrayList<String>();
        // Each color in the BackColor array is stored as the decimal string of its int value, for
        // example opaque black becomes "-16777216", which is the form the weam adapter receives.
        int[] colors = getResources().getIntArray(R.array.BackColor);
        for (int i = 0; i < colors.length; i++) {
            colorList.add(String.valueOf(colors[i]));
        }
        colorAdapter = new weam(colorList, getActivity());
        recyclerViewColor.setAdapter(colorAdapter);

        LL_Add_Text = (LinearLayout) view.findViewById(R.id.LL_AddText);
        LL_FontStyle = (LinearLayout) view.findViewById(R.id.LL_FontStyle);
        LL_TextColor = (LinearLayout) view.findViewById(R.id.LL_TextColor);
        LL_TextOpacity = (LinearLayout) view.findViewById(R.id.LL_TextOpacity);
        FrameLayoutText = (FrameLayout) view.findViewById(R.id.FrameLayoutText);
        // The text frame can be dragged and transformed through MultiTouchListener gestures.
        FrameLayoutText.setOnTouchListener(new MultiTouchListener());
        imgTextClose = (ImageView) view.findViewById(R.id.imgTextClose);
        textView = (TextView) view.findViewById(R.id.textbubble);


        txtButtonText = (TextView) view.findViewById(R.id.txtButtonText);
        LL_Done = (LinearLayout) view.findViewById(R.id.LL_Done);
        // LL_Text is reassigned here to the add-text row. The click listener set earlier stays on
        // the R.id.LL_Text view, whose clicks still reach the LL_Text case in onClick.
        LL_Text = (LinearLayout) view.findViewById(R.id.LL_AddText);
        LL_TextMainLayout = (LinearLayout) view.findViewById(R.id.LL_TextMainLayout);
        TextOpacityFragment = (LinearLayout) view.findViewById(R.id.fragment_TextOpacity);
        txtButtonText.setText("Next");
        mBubbleInputDialog = new BubbleInputDialog(getActivity());
        opacityseekbar = (SeekBar) view.findViewById(R.id.seekBarTextOpacity);
        // The opacity slider runs from 0 to 255, one step per alpha level. The label shows
        // progress * 100 / 255 as a whole percent, so 255 reads "100%" and 128 reads "50%".
        opacityseekbar.setMax(255);
        opacityseekbar.setProgress(255);
        ic_setting_reset = (ImageView) view.findViewById(R.id.ic_clear_opacity);
        ic_setting_reset.setOnClickListener(this);
        txtProgressValue = (TextView) view.findViewById(R.id.txtProgressValue);
        txtProgressValue.setText(opacityseekbar.getProgress() * 100 / (opacityseekbar.getMax()) + "%");

        imgTextClose.setOnClickListener(this);
        // The dialog reports the entered text back through onComplete.
        mBubbleInputDialog.setCompleteCallBack(this);
        opacityseekbar.setOnSeekBarChangeListener(this);
        LL_Add_Text.setOnClickListener(this);
        LL_FontStyle.setOnClickListener(this);
        LL_TextColor.setOnClickListener(this);
        LL_TextOpacity.setOnClickListener(this);
        recyclerViewTextFonts = (RecyclerView) view.findViewById(R.id.recycler_view);
        opacityseekbar = (SeekBar) view.findViewById(R.id.seekBarTextOpacity);
        opacityseekbar.setMax(255);
        opacityseekbar.setProgress(255);
        ic_setting_reset = (ImageView) view.findViewById(R.id.ic_clear_opacity);
        ic_setting_reset.setOnClickListener(this);
        txtProgressValue = (TextView) view.findViewById(R.id.txtProgressValue);
        txtProgressValue.setText(opacityseekbar.getProgress() * 100 / (opacityseekbar.getMax()) + "%");
        mStickerView = (StickerView) view.findViewById(R.id.sticker_view);
        // Touches on the sticker view also reach onTouch. It returns false, so the sticker view's
        // own touch handling still runs.
        mStickerView.setOnTouchListener(this);
        LL_done = (LinearLayout) view.findViewById(R.id.LL_Done);
        LL_done.setVisibility(View.VISIBLE);

        appPrefs = new Eslam(getActivity());
        recyclerSticker = (RecyclerView) view.findViewById(R.id.recycler_sticker);

        databaseAdapter = new Raneem(getActivity());

        LL_done.setOnClickListener(this);

        try {
            // The banner is built in code and requested with the test device id from Michael. It
            // is placed into adViewContainer only when onAdLoaded fires, and removeAllViews first
            // keeps exactly one banner in the container.
            final AdView adView = new AdView(mContext);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(Michael.AM_BANNER_ON_HOME);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(Michael.TestDeviceID)
                    .build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try {
                        adViewContainer.removeAllViews();
                        adViewContainer.addView(adView);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;

    }


    /**
     * Slides view out with the holder_bottom_back_fast animation. When that ends, it hides view,
     * starts flyIn on viewFlyIn and makes viewFlyIn visible.
     */
    public static void flyOutAndIn(final View view, final View viewFlyIn) {
        animation = AnimationUtils.loadAnimation(mContext, R.anim.holder_bottom_back_fast);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener is cleared before flyIn runs. flyIn stores its new animation in the
                // same static field, so clearing it afterwards would remove flyIn's own listener.
                Farida.animation.setAnimationListener(null);
                view.clearAnimation();
                // GONE takes the old panel out of the layout so that the incoming panel occupies
                // its place.
                view.setVisibility(View.GONE);
                flyIn(viewFlyIn);
                viewFlyIn.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * Goes back one level, driven by viewCounter. Panels opened from the main menu (1 to 5 and 8)
     * return to LL_Main_Menu with the label "Next". The text sub-panels 6 and 7 return to the text
     * tools with "Done" and counter 5. The background sub-panels 10 to 15 return to the background
     * menu with counter 1 and leave the label unchanged. At 0 it asks for confirmation instead,
     * and values without a case, such as 9, change nothing.
     */
    public static void manageBackPressed() {
        if (viewCounter != 0) {
            switch (viewCounter) {
                case 1:
                    txtApply.setText("Next");
                    flyOutAndIn(LL_View_Background, LL_Main_Menu);
                    viewCounter = 0;
                    break;
                case 2:
                    txtApply.setText("Next");
                    flyOutAndIn(LL_View_Padding, LL_Main_Menu);
                    viewCounter = 0;
                    break;
                case 3:
                    txtApply.setText("Next");
                    flyOutAndIn(LL_View_Border, LL_Main_Menu);
                    viewCounter = 0;
                    break;
                case 4:
                    txtApply.setText("Next");
                    flyOutAndIn(LL_View_Drop_Shadow, LL_Main_Menu);
                    viewCounter = 0;
                    break;
                case 5:
                    txtApply.setText("Next");
                    flyOutAndIn(FL_View_Text, LL_Main_Menu);
                    viewCounter = 0;
                    break;
                case 6:
                    txtApply.setText("Done");
                    flyOutAndIn(TextOpacityFragment, LL_TextMainLayout);
                    viewCounter = 5;
                    break;
                case 7:
                    txtApply.setText("Done");
                    flyOutAndIn(recyclerViewTextFonts, LL_TextMainLayout);
                    viewCounter = 5;
                    break;
                case 8:
                    txtApply.setText("Next");
                    flyOutAndIn(recyclerSticker, LL_Main_Menu);
                    viewCounter = 0;
                    break;
                // Cases 11 to 14 share background_recycler_view, which BindBackground refills with
                // a different adapter for each category.
                case 10:
                    flyOutAndIn(LL_Background_Blur_Fragment, LL_Background_MainMenu);
                    viewCounter = 1;
                    break;
                case 11:
                    flyOutAndIn(background_recycler_view, LL_Background_MainMenu);
                    viewCounter = 1;
                    break;
                case 12:
                    flyOutAndIn(background_recycler_view, LL_Background_MainMenu);
                    viewCounter = 1;
                    break;
                case 13:
                    flyOutAndIn(background_recycler_view, LL_Background_MainMenu);
                    viewCounter = 1;
                    break;
                case 14:
                    flyOutAndIn(background_recycler_view, LL_Background_MainMenu);
                    viewCounter = 1;
                    break;
                case 15:
                    flyOutAndIn(recyclerViewColor, LL_Background_MainMenu);
                    viewCounter = 1;
                    break;
            }
        } else if (viewCounter == 0) {
            (new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Are you sure?")
                    .setContentText("You want to close ...!")
                    .setCancelText("No")
                    .setConfirmText("Yes")
                    .showCancelButton(true)
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            // No closes only the dialog, so the user stays in the editor.
                            sDialog.cancel();

                        }
                    })
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // Yes finishes this activity and opens Heba.
                            mActivity.finish();
                            mActivity.startActivity(new Intent(mActivity, Heba.class));
                        }
                    }))
                    .show();
        }
    }


    /**
     * Plays the holder_bottom_fast entry animation on view and, when it ends, drops the listener
     * and clears the animation. Visibility is not touched here, so callers must make the view
     * visible themselves, as flyOutAndIn does.
     */
    public static void flyIn(View view) {
        animation = AnimationUtils.loadAnimation(mContext, R.anim.holder_bottom_fast);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This clears the listener of whatever animation the static field holds at the
                // moment this one ends.
                Farida.animation.setAnimationListener(null);
                view.clearAnimation();
            }

        });
    }

    /**
     * Opens a color wheel for the bubble text. onColorSelected applies each color as a preview
     * while picking, OK applies the chosen color again, and cancel does nothing, so a previewed
     * color stays on the text.
     */
    private void viewTextColorPicker() {
        ColorPickerDialogBuilder
                .with(getActivity())
                .setTitle("Border Color")
                .initialColor(Color.parseColor("#ffffff"))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        textView.setTextColor(selectedColor);
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        textView.setTextColor(selectedColor);
                        if (allColors != null) {
                            StringBuilder sb = null;
                            for (Integer color : allColors) {
                                if (color != null) {
                                    if (sb == null)
                                        sb = new StringBuilder("Color List:");
                                    sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                }
                            }
                        }
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .showColorEdit(true)
                .setColorEditTextColor(ContextCompat.getColor(getActivity(), android.R.color.holo_blue_bright))
                .build()
                .show();


    }

    /**
     * Lists an asset folder for the given category, wraps each path in a Farah and installs the
     * matching adapter. The four backdrop categories fill background_recycler_view, "abc" and
     * "sticker" fill recyclerSticker, and "fonts" fills recyclerViewTextFonts. Names must match
     * exactly, including case, so "patterns" is lower case while "Backgrounds" is not. An
     * IOException is printed and leaves that list's previous adapter in place.
     */
    public void BindBackground(String CategoryName) {
        // A new horizontal layout manager goes onto background_recycler_view on every call,
        // whichever category is asked for, including an unknown one.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        background_recycler_view.setLayoutManager(layoutManager1);
        // A second manager is needed because one LayoutManager can be attached to only one
        // RecyclerView. Each call uses it for at most one list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        switch (CategoryName) {
            case "Backgrounds": {
                ArrayList<Farah> GridItems = new ArrayList<>();
                String[] files = null;
                try {
                    // Asset paths are relative to the assets root, so each item path is
                    // "Backgrounds/b/" followed by the file name.
                    files = getActivity().getResources().getAssets().list("Backgrounds/b");
                    // An empty listing still installs an adapter, which then has no items.
                    if (files != null) {
                        for (String file : files) {
                            GridItems.add(new Farah("Backgrounds/b/" + file));
                        }
                        Rafaa adapter = new Rafaa(GridItems, getActivity());
                        background_recycler_view.setAdapter(adapter);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            }
            case "Gradients": {

                ArrayList<Farah> GridItems = new ArrayList<>();
                String[] files = null;
                try {
                    files = getActivity().getResources().getAssets().list("Gradients/b");
                    if (files != null) {
                        for (String file : files) {
                            GridItems.add(new Farah("Gradients/b/" + file));
                        }
                        Shahd adapter = new Shahd(GridItems, getActivity());
                        background_recycler_view.setAdapter(adapter);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            }
            case "Textures": {

                ArrayList<Farah> GridItems = new ArrayList<>();
                String[] files = null;
                try {
                    files = getActivity().getResources().getAssets().list("Textures/b");
                    if (files != null) {
                        for (String file : files) {
                            GridItems.add(new Farah("Textures/b/" + file));
                        }
                        Nihal adapter = new Nihal(GridItems, getActivity());
                        background_recycler_view.setAdapter(adapter);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            }
            case "patterns": {

                ArrayList<Farah> GridItems = new ArrayList<>();
                String[] files = null;
                try {
                    files = getActivity().getResources().getAssets().list("patterns/b");
                    if (files != null) {
                        for (String file : files) {
                            GridItems.add(new Farah("patterns/b/" + file));
                        }
                        Youmna adapter = new Youmna(GridItems, getActivity());
                        background_recycler_view.setAdapter(adapter);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            }
            case "abc": {

                ArrayList<Farah> GridItems = new ArrayList<>();
                String[] files = null;
                try {
                    // The sticker list serves both the "abc" letters and the "sticker" images, and
                    // shows whichever was bound last.
                    recyclerSticker.setLayoutManager(layoutManager);
                    files = getActivity().getResources().getAssets().list("abc");
                    if (files != null) {
                        for (String file : files) {
                            GridItems.add(new Farah("abc/" + file));
                        }
                        hidaya adapter = new hidaya(GridItems, getActivity());
                        recyclerSticker.setAdapter(adapter);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;

            }
            case "sticker": {

                ArrayList<Farah> GridItems = new ArrayList<>();
                String[] files = null;
                try {
                    recyclerSticker.setLayoutManager(layoutManager);
                    files = getActivity().getResources().getAssets().list("sticker");
                    if (files != null) {
                        for (String file : files) {
                            GridItems.add(new Farah("sticker/" + file));
                        }
                        Yasmena adapter = new Yasmena(GridItems, getActivity());
                        recyclerSticker.setAdapter(adapter);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;

            }

            case "fonts": {

                ArrayList<Farah> GridItems = new ArrayList<>();
                String[] files = null;
                try {
                    recyclerViewTextFonts.setLayoutManager(layoutManager);
                    files = getActivity().getResources().getAssets().list("fonts");
                    if (files != null) {
                        for (String file : files) {
                            GridItems.add(new Farah("fonts/" + file));
                        }
                        zuda adapter = new zuda(GridItems, getActivity());
                        recyclerViewTextFonts.setAdapter(adapter);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;

            }
        }
    }

    public static void displayAds() {
        if (adsCounter == 2) {
        }
    }

    /**
     * Handles every click registered in onCreateView, chosen by view id. Panel cases set
     * viewCounter, relabel the action button and slide one panel out and another in. Image cases
     * replace the shown bitmap with a transformed copy, and reset icons restore slider defaults.
     * displayAds runs first on every click.
     */
    @Override
    public void onClick(final View v) {
        displayAds();
        switch (v.getId()) {

            case R.id.LL_Sticker: {
                BindBackground("sticker");
                viewCounter = 8;
                txtApply.setText("Done");
                flyOutAndIn(LL_Main_Menu, recyclerSticker);
                break;
            }
            // The text tools open with the label "Done", so the action button returns straight to
            // the main menu.
            case R.id.LL_Text: {
                imgTextClose.setVisibility(View.VISIBLE);
                txtApply.setText("Done");
                flyOutAndIn(LL_Main_Menu, FL_View_Text);
                viewCounter = 5;
                break;
            }
            case R.id.LL_AddText:
                // flag starts true, so the first add-text click opens the input dialog at once.
                // After the close icon sets flag to false, the next click only shows the frame
                // with the placeholder text, and later clicks open the dialog again.
                if (!flag) {
                    FrameLayoutText.setVisibility(View.VISIBLE);
                    textView.setText("Enter Text..");
                    flag = true;
                } else {
                    // The dialog edits textView and returns the result through onComplete.
                    mBubbleInputDialog.setBubbleTextView(textView);
                    mBubbleInputDialog.show();
                }
                break;
            case R.id.LL_FontStyle:
                BindBackground("fonts");
                viewCounter = 7;
                // The opacity panel is hidden so that only the font list comes in over the text
                // tools. Counter 7 makes back return to the text tools.
                TextOpacityFragment.setVisibility(View.GONE);
                txtButtonText.setText("Apply");
                flyOutAndIn(LL_TextMainLayout, recyclerViewTextFonts);
                break;
            case R.id.LL_TextColor:
                viewTextColorPicker();
                break;
            case R.id.LL_TextOpacity:
                // Counter 6 makes the back path return to the text tools with the label "Done".
                viewCounter = 6;
                recyclerViewTextFonts.setVisibility(View.GONE);
                txtButtonText.setText("Apply");
                flyOutAndIn(LL_TextMainLayout, TextOpacityFragment);
                break;
            case R.id.imgTextClose:
                FrameLayoutText.setVisibility(View.GONE);
                flag = false;
                break;
            case R.id.ic_clear_margin:
                // The reset restores the onCreateView default of slider value 20, which is 40 px
                // of padding.
                Padding = 40;
                LL_ImageCrop.setPadding(Padding, Padding, Padding, Padding);
                txtMarginProgressValue.setText("20 %");
                // the margin seek bar maps progress to padding as progress * 2
                seekBarMargin.setProgress(Padding / 2);
                break;
            case R.id.LL_Done:
                // The label selects the action. "Next" moves on to the next screen, while "Apply"
                // and "Done" go back one panel through manageBackPressed.
                if (txtApply.getText().equals("Next")) {

                    // The text close icon is hidden before the square's drawing cache is copied
                    // into Michael.FinalBitmap for the next screen.
                    imgTextClose.setVisibility(View.GONE);
                    Michael.FinalBitmap = Bitmap.createBitmap(layoutmain.getDrawingCache());

                    FragmentManager fragmentManager = getFragmentManager();

                    // Bassant replaces this fragment in R.id.container. The transaction is added
                    // to the back stack, so system back returns here.
                    Bassant squareFiltersFragment = new Bassant();
                    fragmentManager.beginTransaction().replace(R.id.container, squareFiltersFragment).
                            addToBackStack(null).
                            commit();


                } else if (txtApply.getText().equals("Apply")) {
                    // At counter 1 the label becomes "Done" before going back. From sub-panels 10
                    // to 15, manageBackPressed returns to the background menu with counter 1 and
                    // the label still "Apply", so a second press is needed to reach the main menu.
                    if (viewCounter == 1) {
                        txtApply.setText("Done");

                    }
                    manageBackPressed();
                } else if (txtApply.getText().equals("Done")) {
                    // A "Done" press comes from the background menu (1), the text tools (5) or the
                    // sticker list (8), and each of these returns to the main menu.
                    txtApply.setText("Next");

                    manageBackPressed();
                }
                break;
            case R.id.LL_Abc:
                BindBackground("abc");
                viewCounter = 8;
                txtApply.setText("Done");
                flyOutAndIn(LL_Main_Menu, recyclerSticker);
                break;
            // Backdrop sub-panels use "Apply" as their label and counters 10 to 15, which
            // manageBackPressed maps back to the background menu.
            case R.id.LL_Background_Blur:
                txtApply.setText("Apply");
                viewCounter = 10;
                flyOutAndIn(LL_Background_MainMenu, LL_Background_Blur_Fragment);
                break;
            case R.id.LL_Background_Pattern:
                txtApply.setText("Apply");
                viewCounter = 11;
                BindBackground("patterns");
                flyOutAndIn(LL_Background_MainMenu, background_recycler_view);
                break;
            case R.id.LL_Background_Background:
                txtApply.setText("Apply");
                viewCounter = 12;
                BindBackground("Backgrounds");
                flyOutAndIn(LL_Background_MainMenu, background_recycler_view);
                break;
            case R.id.LL_Background_Gradiant:
                txtApply.setText("Apply");
                viewCounter = 13;
                BindBackground("Gradients");
                flyOutAndIn(LL_Background_MainMenu, background_recycler_view);
                break;
            case R.id.LL_Background_Texture:
                txtApply.setText("Apply");
                viewCounter = 14;
                BindBackground("Textures");
                flyOutAndIn(LL_Background_MainMenu, background_recycler_view);
                break;
            case R.id.LL_Background_Color:
                txtApply.setText("Apply");
                viewCounter = 15;
                flyOutAndIn(LL_Background_MainMenu, recyclerViewColor);
                break;

            // Rotates the backdrop bitmap 90 degrees clockwise. A drawable that is not a
            // BitmapDrawable, or no drawable at all, throws, and the exception is ignored, so the
            // backdrop stays as it was.
            case R.id.LL_Background_Rotate:
                try {
                    Bitmap bitmap = ((BitmapDrawable) imageViewBlur.getDrawable()).getBitmap();
                    Matrix m = new Matrix();
                    m.setRotate(90);
                    imageViewBlur.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
                } catch (Exception ignored) {
                }
                counter = 0;
                break;
            case R.id.ic_clear_blur:
                try {
                    BlurProgress = 40;
                    txtBlurProgressValue.setText(BlurProgress + " %");
                    // setProgress calls onProgressChanged only when the value changes, so the
                    // radius for slider value 40 (progress / 7) is set here as well.
                    seekBarBlur.setProgress(40);
                    // Integer division gives radius 5, the same as onProgressChanged would compute
                    // for slider value 40.
                    BlurProgress = 40 / 7;
                    imageViewBlur.setImageBitmap(Michael.fastblur(Michael.BlurBitmap, 1f, BlurProgress));
                } catch (Exception ignored) {
                }
                break;
            // The background menu opens with the label "Done" because its choices are made in the
            // deeper panels.
            case R.id.LL_BackGround:
                txtApply.setText("Done");
                flyOutAndIn(LL_Main_Menu, LL_View_Background);
                viewCounter = 1;
                break;
            case R.id.LL_FLIP_HORIZONTAL:
                // The front image must hold a BitmapDrawable, because the cast throws for any
                // other drawable type.
                Bitmap bitmap = ((BitmapDrawable) imageViewFront.getDrawable()).getBitmap();
                if (bitmap == null) break;
                Matrix matrix = new Matrix();
                // preScale(-1, 1) mirrors left to right. createBitmap with the matrix returns a
                // new bitmap that replaces the shown one, so flips stack and two flips restore the
                // original.
                matrix.preScale(-1.0f, 1.0f);
                Bitmap newImage = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                imageViewFront.setImageBitmap(newImage);
                break;
            case R.id.LL_FLIP_VERTICAL:
                Bitmap bitmap1 = ((BitmapDrawable) imageViewFront.getDrawable()).getBitmap();
                if (bitmap1 == null) break;
                Matrix matrix1 = new Matrix();
                // preScale(1, -1) mirrors top to bottom.
                matrix1.preScale(1.0f, -1.0f);
                Bitmap newImage1 = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix1, true);
                imageViewFront.setImageBitmap(newImage1);
                break;
            case R.id.LL_Padding:
                txtApply.setText("Apply");
                flyOutAndIn(LL_Main_Menu, LL_View_Padding);
                viewCounter = 2;
                break;

            case R.id.LL_Border:
                txtApply.setText("Apply");
                flyOutAndIn(LL_Main_Menu, LL_View_Border);
                viewCounter = 3;
                break;

            case R.id.LL_Rotate:
                Bitmap bitmap2 = ((BitmapDrawable) imageViewFront.getDrawable()).getBitmap();
                if (bitmap2 == null) break;
                Matrix matrix2 = new Matrix();
                // Each press rotates the current bitmap 90 degrees clockwise, swapping its width
                // and height, so four presses return to the start.
                matrix2.setRotate(90);
                Bitmap newImage2 = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix2, true);
                imageViewFront.setImageBitmap(newImage2);
                break;

            case R.id.LL_Drop_Shadow:
                txtApply.setText("Apply");
                flyOutAndIn(LL_Main_Menu, LL_View_Drop_Shadow);
                viewCounter = 4;
                break;
            case R.id.ic_clear_border:
                // A zero border removes the padding, so the colored background no longer shows
                // around the picture.
                Border = 0;
                imageViewFront.setPadding(Border, Border, Border, Border);
                txtBorderProgressValue.setText("0");
                seekBarBorder.setProgress(Border);
                break;
            case R.id.view_border_color:
                viewBorderColorPicker();
                break;

            case R.id.ic_clear_drop_shadow:
                // Clearing the shadow sets the elevation to 0 and the label to "0 %".
                DropShadow = 0;
                txtDropShadowProgressValue.setText(DropShadow + " %");
                seekBarDropShadow.setProgress(0);
                card_front.setCardElevation(DropShadow);
                break;
            default:
                break;
        }
    }
    /**
     * Opens a color wheel for the border. The color goes both to the swatch and to
     * imageViewFront's background, which shows through the border padding. Selection previews
     * live, and cancel keeps the last preview.
     */
    private void viewBorderColorPicker() {
        Context context = getActivity();
        ColorPickerDialogBuilder
                .with(context)
                .setTitle("Border Color")
                .initialColor(Color.parseColor("#ffffff"))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        view_border_color.setBackgroundColor(selectedColor);
                        imageViewFront.setBackgroundColor(selectedColor);
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        view_border_color.setBackgroundColor(selectedColor);
                        imageViewFront.setBackgroundColor(selectedColor);
                        if (allColors != null) {
                            StringBuilder sb = null;
                            for (Integer color : allColors) {
                                if (color != null) {
                                    if (sb == null)
                                        sb = new StringBuilder("Color List:");
                                    sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                }
                            }
                        }
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .showColorEdit(true)
                .setColorEditTextColor(ContextCompat.getColor(getActivity(), android.R.color.holo_blue_bright))
                .build()
                .show();


    }

    /**
     * Gates the add-text button; the LL_AddText case in onClick reads and sets it.
     */
    Boolean flag = true;


    /**
     * Applies each slider's effect on every change, whether it comes from the user or from
     * setProgress.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.seekBarMargin:
                // The margin is twice the slider value, so 20 gives 40 px on each side.
                Padding = progress * 2;
                LL_ImageCrop.setPadding(Padding, Padding, Padding, Padding);
                txtMarginProgressValue.setText(progress + " %");
                break;
            case R.id.seekBarBlur:
                // Integer division maps 0 to 100 onto radius 0 to 14, so 40 gives 5 and 6 gives 0.
                // At 7 or more the backdrop is the blurred BlurBitmap. From 1 to 6, where the
                // radius would be 0, it shows the unblurred Michael.bitmap or the
                // imageBlurResourse drawable, chosen by imageBackFlag. At 0 it shows
                // Michael.bitmap.
                BlurProgress = progress / 7;
                txtBlurProgressValue.setText(progress + " %");
                try {
                    if (progress >= 7) {
                        if (imageBackFlag) {
                            imageViewBlur.setImageBitmap(Michael.fastblur(Michael.BlurBitmap, 1f, BlurProgress));
                        } else {
                            imageViewBlur.setImageBitmap(Michael.fastblur(Michael.BlurBitmap, 1f, BlurProgress));
                        }
                    } else if (progress <= 6 && progress >= 1) {
                        if (imageBackFlag) {
                            imageViewBlur.setImageBitmap(Michael.bitmap);
                        } else {
                            imageViewBlur.setImageBitmap(BitmapFactory.decodeResource(getActivity().getResources(),
                                    Michael.imageBlurResourse));
                        }
                    } else {
                        imageViewBlur.setImageBitmap(Michael.bitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.seekBarBorder:
                // The border width in pixels equals the slider value. Calling setProgress with the
                // same value makes no further callback, since the value has not changed.
                Border = progress;
                imageViewFront.setPadding(Border, Border, Border, Border);
                txtBorderProgressValue.setText("" + Border);
                seekBarBorder.setProgress(Border);

                break;
            case R.id.seekBarDropShadow:
                // The card elevation is set straight from the slider value.
                DropShadow = progress;
                txtDropShadowProgressValue.setText(DropShadow + " %");
                card_front.setCardElevation(DropShadow);
                break;
            case R.id.seekBarTextOpacity:
                txtProgressValue.setText(progress * 100 / (seekBar.getMax()) + "%");
                // Alpha is progress / 255 as a float, so 128 gives about 0.5, while the label
                // beside it shows a whole percent.
                textView.setAlpha((float) opacityseekbar.getProgress() / seekBar.getMax());
                break;
        }

    }

    /**
     * Nothing happens at the start or end of a drag; every update comes from onProgressChanged
     * while the thumb moves.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        switch (seekBar.getId()) {
        }

    }


    /**
     * Touch listener for the square and the sticker view. It always returns false, so each view's
     * own touch handling still runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (counter != 0) {
                }


                break;


        }
        return false;
    }


    /**
     * Callback from BubbleInputDialog: the entered text replaces the bubble's text, and the text
     * frame is shown again.
     */
    @Override
    public void onComplete(View bubbleTextView, String str) {
        ((TextView) bubbleTextView).setText(str);
        FrameLayoutText.setVisibility(View.VISIBLE);
    }

    /**
     * Adds bit as a new sticker on the shared sticker view. It is static so that code without a
     * reference to this fragment can call it, but only after onCreateView has set mStickerView.
     */
    public static void AddSticker(Bitmap bit) {
        mStickerView.addSticker(bit);
    }
}
