/*
 * Builds a full-screen offer screen entirely in code: a background image, a title banner, a
 * heading, four rows each with a check mark and a line of text, a wide purchase button and a small
 * close button. onCreate picks one of two builders by screen height in pixels. Both builders load
 * the same font and image assets and create the same view tree, and both call setContentView as
 * their final step; they differ only in sizes and spacing. Views are placed by RelativeLayout
 * rules that refer to fixed ids 10 to 15, so each row hangs below the one before it. The purchase
 * button hands off at random to one of two inherited purchase calls, and the close button finishes
 * this screen and opens the imported activity class.
 */
package com.zendavel.cook;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.barbiegranny.brannychapter.chapterbarbie33.BarbieHranny;

import java.util.Random;

/**
 * payIAP and trypayIAP are called here but not declared in this class, so they come from
 * BaseActivity or one of its ancestors.
 */
public class AIHGNActivity extends BaseActivity {
    /**
     * Root container that fills the window; whichever builder runs replaces it, then passes it to
     * setContentView.
     */
    RelativeLayout rootView;
    /**
     * Title banner with id 10; the heading's BELOW rule refers to that number, so the id and the
     * rule must change together.
     */
    RelativeLayout rlnTitle;
    /**
     * First of four horizontal rows, with ids 12 to 15; each later row is placed BELOW the id of
     * the row before it, so the rows form a vertical chain under the heading (id 11).
     */
    LinearLayout des_1;
    LinearLayout des_2;
    LinearLayout des_3;
    LinearLayout des_4;
    /**
     * Anchored to the bottom of the root; its click goes through triall.
     */
    Button btnTrial;
    /**
     * Sits in the top left corner; its click goes through close.
     */
    Button btnClose;
    /**
     * Prefix joined to every asset name before lookup; empty here, so files come from the root of
     * the assets folder. A folder name such as "promo/" would redirect every font and image load
     * at once.
     */
    String path = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before any view work so the base activity is initialised before a layout is built
        // on it.
        super.onCreate(savedInstanceState);
        // Exceptions from measuring or building are caught with no handling, so a failure leaves
        // the activity without a content view instead of stopping it.
        try {
            // heightPixels is raw pixels, not dp, so the choice depends on the screen's resolution
            // rather than its physical size.
            final DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Tall screens get the larger layout
            if(metrics.heightPixels > 2000) {
                // A 1080 x 2340 screen takes this branch; a 720 x 1600 screen, or one exactly 2000
                // px tall, goes to init1x.
                init2x(this);
            } else {
                init1x(this);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Leaves this screen for the imported activity. finish() only marks this activity to close, so
     * the startActivity call after it still runs from the same instance.
     */
    private void close() {
        try {
            // Click listeners already run on the UI thread, and there runOnUiThread executes the
            // Runnable at once instead of posting it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                        AIHGNActivity.this.finish();
                    Intent intent = new Intent(AIHGNActivity.this, BarbieHranny.class);
                    // setFlags replaces any earlier flags on the intent; NO_ANIMATION suppresses
                    // the opening transition, so the switch looks instant.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    AIHGNActivity.this.startActivity(intent);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Called by the purchase button in both layouts.
     */
    private void triall() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A new Random on each tap gives an even split: about half of the taps call
                    // payIAP and half call trypayIAP, and no tap depends on an earlier one.
                    if(new Random().nextBoolean()) {
                        payIAP();
                    } else {
                        trypayIAP();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Converts dp to pixels with integer math, densityDpi * dp / 160 (DENSITY_DEFAULT). At 480
     * dpi, 20 dp gives 9600 / 160 = 60 px. At 420 dpi, 13 dp gives 5460 / 160 = 34 px, because the
     * .125 is dropped. Multiplying before dividing means the result is truncated only once.
     */
    public int convertDpToPixel(Context context, int dp) {
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return metrics.densityDpi * dp / DisplayMetrics.DENSITY_DEFAULT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when reading the metrics fails. The dp value is returned unchanged, which
        // matches the formula only on a 160 dpi screen.
        return dp;
    }

    /**
     * Builds the tree for screens taller than 2000 px: a 120 dp banner, a 24 sp heading, 17 dip
     * row text, an 80 dp purchase button and a 30 dp close button. Each step needs its asset to
     * load. The first failure jumps to the catch, and because setContentView is the last
     * statement, nothing is shown in that case.
     */
    private void init2x(Context context) {
        try {
            // Both typefaces are loaded up front: the heading uses the bold one and all four rows
            // share the regular one.
            final Typeface typebold = Typeface.createFromAsset(getAssets(), path + "rubik_bold.ttf");
            final Typeface typeregular = Typeface.createFromAsset(getAssets(), path + "rubik_regular.ttf");

            rootView = new RelativeLayout(context);
            RelativeLayout.LayoutParams paramsRoot = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Decodes the PNG from the asset stream with a null source name; as the root's
            // background it is stretched to fill the window.
            Drawable bg_trial  = Drawable.createFromStream(getAssets().open(path + "bg_inapp.png"), null);
            rootView.setBackground(bg_trial);
            rootView.setLayoutParams(paramsRoot);

            rlnTitle = new RelativeLayout(context);
            // The banner is a fixed 120 dp tall and 50 dp from the top, so its image is scaled to
            // whatever width the screen has.
            RelativeLayout.LayoutParams paramsrlnTitle = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, convertDpToPixel(context, 120));
            paramsrlnTitle.setMargins(0, convertDpToPixel(context, 50), 0, 0);
            Drawable bg_title  = Drawable.createFromStream(getAssets().open(path + "title.png"), null);
            rlnTitle.setBackground(bg_title);
            rlnTitle.setLayoutParams(paramsrlnTitle);
            // The heading's BELOW rule refers to this id.
            rlnTitle.setId(10);
            rootView.addView(rlnTitle);

            TextView txtInGame = new TextView(context);
            RelativeLayout.LayoutParams paramsrtxtInGame = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            paramsrtxtInGame.setMargins(0, convertDpToPixel(context, 30), 0, 0);
            // BELOW 10 plus the 30 dp top margin puts the heading 30 dp under the banner. Because
            // the heading only wraps its text, CENTER_HORIZONTAL is what centres it.
            paramsrtxtInGame.addRule(RelativeLayout.BELOW, 10);
            paramsrtxtInGame.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            txtInGame.setLayoutParams(paramsrtxtInGame);
            txtInGame.setText("Barbie Branny Chapter");
            txtInGame.setTypeface(typebold);
            txtInGame.setTextColor(Color.parseColor("#ffffff"));
            // Heading size is in sp, so it follows the user's font scale, unlike the dip sizes
            // used for the rows.
            txtInGame.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            // Id 11 anchors the first row.
            txtInGame.setId(11);
            rootView.addView(txtInGame);

            des_1 = new LinearLayout(context);
            RelativeLayout.LayoutParams params_des_1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params_des_1.addRule(RelativeLayout.BELOW, 11);
            // The 60 dp top margin separates the list from the heading. The 10 dp bottom margin,
            // repeated on every row, sets the gap between rows.
            params_des_1.setMargins(0, convertDpToPixel(context, 60), 0, convertDpToPixel(context, 10));
            des_1.setLayoutParams(params_des_1);
            des_1.setOrientation(LinearLayout.HORIZONTAL);
            // Id 12 anchors row two; ids 13, 14 and 15 continue the chain.
            des_1.setId(12);
            rootView.addView(des_1);

            RelativeLayout check_des_1 = new RelativeLayout(context);
            // The check mark is an empty 20 x 20 dp RelativeLayout whose background is check.png,
            // inset 35 dp from the left edge.
            RelativeLayout.LayoutParams params_check_des_1 = new RelativeLayout.LayoutParams(convertDpToPixel(context, 20), convertDpToPixel(context, 20));
            params_check_des_1.setMargins(convertDpToPixel(context, 35), 0, 0, 0);
            check_des_1.setLayoutParams(params_check_des_1);
            // Every row opens check.png again and gets its own Drawable instance rather than
            // sharing one.
            Drawable bg_check_des_1  = Drawable.createFromStream(getAssets().open(path + "check.png"), null);
            check_des_1.setBackground(bg_check_des_1);
            des_1.addView(check_des_1);

            TextView txt_infor_1 = new TextView(context);
            LinearLayout.LayoutParams paramr_txt_infor_1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Adds a 13 dp gap after the icon: 35 dp inset plus the 20 dp icon plus 13 dp puts the
            // text 68 dp from the left edge.
            paramr_txt_infor_1.setMargins(convertDpToPixel(context, 13), 0, 0, 0);
            txt_infor_1.setLayoutParams(paramr_txt_infor_1);
            txt_infor_1.setText("Remove ADS");
            txt_infor_1.setGravity(Gravity.CENTER);
            txt_infor_1.setTypeface(typeregular);
            txt_infor_1.setTextColor(Color.parseColor("#ffffff"));
            // COMPLEX_UNIT_DIP scales only with screen density, so the row text stays the same
            // size whatever font scale the user has chosen.
            txt_infor_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            des_1.addView(txt_infor_1);

            des_2 = new LinearLayout(context);
            RelativeLayout.LayoutParams params_des_2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // BELOW 12 stacks this row under the first. It has no top margin; the first row's 10
            // dp bottom margin provides the gap.
            params_des_2.addRule(RelativeLayout.BELOW, 12);
            params_des_2.setMargins(0, 0, 0, convertDpToPixel(context, 10));
            des_2.setLayoutParams(params_des_2);
            des_2.setOrientation(LinearLayout.HORIZONTAL);
            des_2.setId(13);
            rootView.addView(des_2);

            RelativeLayout check_des_2 = new RelativeLayout(context);
            RelativeLayout.LayoutParams params_check_des_2 = new RelativeLayout.LayoutParams(convertDpToPixel(context, 20), convertDpToPixel(context, 20));
            params_check_des_2.setMargins(convertDpToPixel(context, 35), 0, 0, 0);
            check_des_2.setLayoutParams(params_check_des_2);
            Drawable bg_check_des_2  = Drawable.createFromStream(getAssets().open(path + "check.png"), null);
            check_des_2.setBackground(bg_check_des_2);
            des_2.addView(check_des_2);

            TextView txt_infor_2 = new TextView(context);
            LinearLayout.LayoutParams paramr_txt_infor_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramr_txt_infor_2.setMargins(convertDpToPixel(context, 13), 0, 0, 0);
            txt_infor_2.setLayoutParams(paramr_txt_infor_2);
            txt_infor_2.setText("Free update to new version");
            txt_infor_2.setGravity(Gravity.CENTER);
            txt_infor_2.setTypeface(typeregular);
            txt_infor_2.setTextColor(Color.parseColor("#ffffff"));
            txt_infor_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            des_2.addView(txt_infor_2);

            des_3 = new LinearLayout(context);
            RelativeLayout.LayoutParams params_des_3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Row three hangs under id 13 in the same way.
            params_des_3.addRule(RelativeLayout.BELOW, 13);
            params_des_3.setMargins(0, 0, 0, convertDpToPixel(context, 10));
            des_3.setLayoutParams(params_des_3);
            des_3.setOrientation(LinearLayout.HORIZONTAL);
            des_3.setId(14);
            rootView.addView(des_3);

            RelativeLayout check_des_3 = new RelativeLayout(context);
            RelativeLayout.LayoutParams params_check_des_3 = new RelativeLayout.LayoutParams(convertDpToPixel(context, 20), convertDpToPixel(context, 20));
            params_check_des_3.setMargins(convertDpToPixel(context, 35), 0, 0, 0);
            check_des_3.setLayoutParams(params_check_des_3);
            Drawable bg_check_des_3 = Drawable.createFromStream(getAssets().open(path + "check.png"), null);
            check_des_3.setBackground(bg_check_des_3);
            des_3.addView(check_des_3);

            TextView txt_infor_3 = new TextView(context);
            LinearLayout.LayoutParams paramr_txt_infor_3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramr_txt_infor_3.setMargins(convertDpToPixel(context, 13), 0, 0, 0);
            txt_infor_3.setLayoutParams(paramr_txt_infor_3);
            txt_infor_3.setText("Unlock full items and characters");
            txt_infor_3.setGravity(Gravity.CENTER);
            txt_infor_3.setTypeface(typeregular);
            txt_infor_3.setTextColor(Color.parseColor("#ffffff"));
            txt_infor_3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            des_3.addView(txt_infor_3);

            des_4 = new LinearLayout(context);
            RelativeLayout.LayoutParams params_des_4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Row four hangs under id 14. No rule in this builder refers to its own id 15.
            params_des_4.addRule(RelativeLayout.BELOW, 14);
            params_des_4.setMargins(0, 0, 0, convertDpToPixel(context, 10));
            des_4.setLayoutParams(params_des_4);
            des_4.setOrientation(LinearLayout.HORIZONTAL);
            des_4.setId(15);
            rootView.addView(des_4);

            RelativeLayout check_des_4 = new RelativeLayout(context);
            RelativeLayout.LayoutParams params_check_des_4 = new RelativeLayout.LayoutParams(convertDpToPixel(context, 20), convertDpToPixel(context, 20));
            params_check_des_4.setMargins(convertDpToPixel(context, 35), 0, 0, 0);
            check_des_4.setLayoutParams(params_check_des_4);
            Drawable bg_check_des_4 = Drawable.createFromStream(getAssets().open(path + "check.png"), null);
            check_des_4.setBackground(bg_check_des_4);
            des_4.addView(check_des_4);

            TextView txt_infor_4 = new TextView(context);
            LinearLayout.LayoutParams paramr_txt_infor_4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramr_txt_infor_4.setMargins(convertDpToPixel(context, 13), 0, 0, 0);
            txt_infor_4.setLayoutParams(paramr_txt_infor_4);
            txt_infor_4.setText("Unlock full Maps and Speed");
            txt_infor_4.setGravity(Gravity.CENTER);
            txt_infor_4.setTypeface(typeregular);
            txt_infor_4.setTextColor(Color.parseColor("#ffffff"));
            txt_infor_4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            des_4.addView(txt_infor_4);


            btnTrial = new Button(context);
            // Full width minus 20 dp on each side, 80 dp tall and 50 dp above the bottom edge. Its
            // position does not depend on the row chain.
            RelativeLayout.LayoutParams paramsrbtnTrial = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, convertDpToPixel(context, 80));
            paramsrbtnTrial.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            paramsrbtnTrial.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            paramsrbtnTrial.setMargins(convertDpToPixel(context, 20), 0, convertDpToPixel(context, 20), convertDpToPixel(context, 50));
            Drawable bg_btnTrial  = Drawable.createFromStream(getAssets().open(path + "btn_trial.png"), null);
            btnTrial.setBackground(bg_btnTrial);
            btnTrial.setLayoutParams(paramsrbtnTrial);
            // A tap hands off to triall, which picks the purchase call.
            btnTrial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    triall();
                }
            });
            rootView.addView(btnTrial);

            btnClose = new Button(context);
            // A 30 x 30 dp button held in the top left corner by ALIGN_PARENT_LEFT and
            // ALIGN_PARENT_TOP, with 5 dp margins.
            RelativeLayout.LayoutParams paramr_btnClose = new RelativeLayout.LayoutParams(convertDpToPixel(context, 30), convertDpToPixel(context, 30));
            paramr_btnClose.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            paramr_btnClose.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            paramr_btnClose.setMargins(convertDpToPixel(context, 5), convertDpToPixel(context, 5), 0, 0);
            paramr_btnClose.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            btnClose.setLayoutParams(paramr_btnClose);
            Drawable bg_btnClose  = Drawable.createFromStream(getAssets().open(path + "close.png"), null);
            btnClose.setBackground(bg_btnClose);
            // A tap hands off to close, which finishes this screen and opens the next activity.
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    close();
                }
            });
            rootView.addView(btnClose);

            // Reached only after every asset has loaded; it installs the finished tree as the
            // window content.
            setContentView(rootView);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the same tree as init2x for screens 2000 px tall or less, using smaller values: a 100
     * dp banner 40 dp from the top, the heading 20 dp below it at 22 sp, rows 7 dp apart with 15
     * dip text, a 70 dp purchase button and a 25 dp close button. The ids 10 to 15 and the BELOW
     * chain are the same, so any change to the chain must be made in both builders.
     */
    private void init1x(Context context) {
        try {
            final Typeface typebold = Typeface.createFromAsset(getAssets(), path + "rubik_bold.ttf");
            final Typeface typeregular = Typeface.createFromAsset(getAssets(), path + "rubik_regular.ttf");

            rootView = new RelativeLayout(context);
            RelativeLayout.LayoutParams paramsRoot = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            Drawable bg_trial  = Drawable.createFromStream(getAssets().open(path + "bg_inapp.png"), null);
            rootView.setBackground(bg_trial);
            rootView.setLayoutParams(paramsRoot);

            rlnTitle = new RelativeLayout(context);
            // At 320 dpi the 100 dp banner is 320 * 100 / 160 = 200 px tall, with the 40 dp margin
            // giving 80 px above it.
            RelativeLayout.LayoutParams paramsrlnTitle = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, convertDpToPixel(context, 100));
            paramsrlnTitle.setMargins(0, convertDpToPixel(context, 40), 0, 0);
            Drawable bg_title  = Drawable.createFromStream(getAssets().open(path + "title.png"), null);
            rlnTitle.setBackground(bg_title);
            rlnTitle.setLayoutParams(paramsrlnTitle);
            rlnTitle.setId(10);
            rootView.addView(rlnTitle);

            TextView txtInGame = new TextView(context);
            RelativeLayout.LayoutParams paramsrtxtInGame = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // A smaller gap than the 30 dp used in init2x.
            paramsrtxtInGame.setMargins(0, convertDpToPixel(context, 20), 0, 0);
            paramsrtxtInGame.addRule(RelativeLayout.BELOW, 10);
            paramsrtxtInGame.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            txtInGame.setLayoutParams(paramsrtxtInGame);
            txtInGame.setText("Barbie Branny Chapter");
            txtInGame.setTypeface(typebold);
            txtInGame.setTextColor(Color.parseColor("#ffffff"));
            txtInGame.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            txtInGame.setId(11);
            rootView.addView(txtInGame);

            des_1 = new LinearLayout(context);
            RelativeLayout.LayoutParams params_des_1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params_des_1.addRule(RelativeLayout.BELOW, 11);
            // The 7 dp bottom margin here and on each later row is the row spacing in this layout.
            params_des_1.setMargins(0, convertDpToPixel(context, 60), 0, convertDpToPixel(context, 7));
            des_1.setLayoutParams(params_des_1);
            des_1.setOrientation(LinearLayout.HORIZONTAL);
            des_1.setId(12);
            rootView.addView(des_1);

            RelativeLayout check_des_1 = new RelativeLayout(context);
            RelativeLayout.LayoutParams params_check_des_1 = new RelativeLayout.LayoutParams(convertDpToPixel(context, 20), convertDpToPixel(context, 20));
            params_check_des_1.setMargins(convertDpToPixel(context, 35), 0, 0, 0);
            check_des_1.setLayoutParams(params_check_des_1);
            Drawable bg_check_des_1  = Drawable.createFromStream(getAssets().open(path + "check.png"), null);
            check_des_1.setBackground(bg_check_des_1);
            des_1.addView(check_des_1);

            TextView txt_infor_1 = new TextView(context);
            LinearLayout.LayoutParams paramr_txt_infor_1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramr_txt_infor_1.setMargins(convertDpToPixel(context, 13), 0, 0, 0);
            txt_infor_1.setLayoutParams(paramr_txt_infor_1);
            txt_infor_1.setText("Remove ADS");
            txt_infor_1.setGravity(Gravity.CENTER);
            txt_infor_1.setTypeface(typeregular);
            txt_infor_1.setTextColor(Color.parseColor("#ffffff"));
            // Row text is 15 dip here, against 17 dip in the larger layout, and it ignores the
            // user's font scale in the same way.
            txt_infor_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            des_1.addView(txt_infor_1);

            des_2 = new LinearLayout(context);
            RelativeLayout.LayoutParams params_des_2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Row two hangs under id 12; rows three and four continue the chain through ids 13 and
            // 14.
            params_des_2.addRule(RelativeLayout.BELOW, 12);
            params_des_2.setMargins(0, 0, 0, convertDpToPixel(context, 7));
            des_2.setLayoutParams(params_des_2);
            des_2.setOrientation(LinearLayout.HORIZONTAL);
            des_2.setId(13);
            rootView.addView(des_2);

            RelativeLayout check_des_2 = new RelativeLayout(context);
            RelativeLayout.LayoutParams params_check_des_2 = new RelativeLayout.LayoutParams(convertDpToPixel(context, 20), convertDpToPixel(context, 20));
            params_check_des_2.setMargins(convertDpToPixel(context, 35), 0, 0, 0);
            check_des_2.setLayoutParams(params_check_des_2);
            Drawable bg_check_des_2  = Drawable.createFromStream(getAssets().open(path + "check.png"), null);
            check_des_2.setBackground(bg_check_des_2);
            des_2.addView(check_des_2);

            TextView txt_infor_2 = new TextView(context);
            LinearLayout.LayoutParams paramr_txt_infor_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramr_txt_infor_2.setMargins(convertDpToPixel(context, 13), 0, 0, 0);
            txt_infor_2.setLayoutParams(paramr_txt_infor_2);
            txt_infor_2.setText("Free update to new version");
            txt_infor_2.setGravity(Gravity.CENTER);
            txt_infor_2.setTypeface(typeregular);
            txt_infor_2.setTextColor(Color.parseColor("#ffffff"));
            txt_infor_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            des_2.addView(txt_infor_2);

            des_3 = new LinearLayout(context);
            RelativeLayout.LayoutParams params_des_3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params_des_3.addRule(RelativeLayout.BELOW, 13);
            params_des_3.setMargins(0, 0, 0, convertDpToPixel(context, 7));
            des_3.setLayoutParams(params_des_3);
            des_3.setOrientation(LinearLayout.HORIZONTAL);
            des_3.setId(14);
            rootView.addView(des_3);

            RelativeLayout check_des_3 = new RelativeLayout(context);
            RelativeLayout.LayoutParams params_check_des_3 = new RelativeLayout.LayoutParams(convertDpToPixel(context, 20), convertDpToPixel(context, 20));
            params_check_des_3.setMargins(convertDpToPixel(context, 35), 0, 0, 0);
            check_des_3.setLayoutParams(params_check_des_3);
            Drawable bg_check_des_3 = Drawable.createFromStream(getAssets().open(path + "check.png"), null);
            check_des_3.setBackground(bg_check_des_3);
            des_3.addView(check_des_3);

            TextView txt_infor_3 = new TextView(context);
            LinearLayout.LayoutParams paramr_txt_infor_3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramr_txt_infor_3.setMargins(convertDpToPixel(context, 13), 0, 0, 0);
            txt_infor_3.setLayoutParams(paramr_txt_infor_3);
            txt_infor_3.setText("Unlock full items and characters");
            txt_infor_3.setGravity(Gravity.CENTER);
            txt_infor_3.setTypeface(typeregular);
            txt_infor_3.setTextColor(Color.parseColor("#ffffff"));
            txt_infor_3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            des_3.addView(txt_infor_3);

            des_4 = new LinearLayout(context);
            RelativeLayout.LayoutParams params_des_4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params_des_4.addRule(RelativeLayout.BELOW, 14);
            params_des_4.setMargins(0, 0, 0, convertDpToPixel(context, 7));
            des_4.setLayoutParams(params_des_4);
            des_4.setOrientation(LinearLayout.HORIZONTAL);
            des_4.setId(15);
            rootView.addView(des_4);

            RelativeLayout check_des_4 = new RelativeLayout(context);
            RelativeLayout.LayoutParams params_check_des_4 = new RelativeLayout.LayoutParams(convertDpToPixel(context, 20), convertDpToPixel(context, 20));
            params_check_des_4.setMargins(convertDpToPixel(context, 35), 0, 0, 0);
            check_des_4.setLayoutParams(params_check_des_4);
            Drawable bg_check_des_4 = Drawable.createFromStream(getAssets().open(path + "check.png"), null);
            check_des_4.setBackground(bg_check_des_4);
            des_4.addView(check_des_4);

            TextView txt_infor_4 = new TextView(context);
            LinearLayout.LayoutParams paramr_txt_infor_4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramr_txt_infor_4.setMargins(convertDpToPixel(context, 13), 0, 0, 0);
            txt_infor_4.setLayoutParams(paramr_txt_infor_4);
            txt_infor_4.setText("Unlock full Maps and Speed");
            txt_infor_4.setGravity(Gravity.CENTER);
            txt_infor_4.setTypeface(typeregular);
            txt_infor_4.setTextColor(Color.parseColor("#ffffff"));
            txt_infor_4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            des_4.addView(txt_infor_4);


            btnTrial = new Button(context);
            // 70 dp tall, 10 dp shorter than in init2x, with the same 20 dp side margins and 50 dp
            // bottom margin.
            RelativeLayout.LayoutParams paramsrbtnTrial = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, convertDpToPixel(context, 70));
            paramsrbtnTrial.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            paramsrbtnTrial.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            paramsrbtnTrial.setMargins(convertDpToPixel(context, 20), 0, convertDpToPixel(context, 20), convertDpToPixel(context, 50));
            Drawable bg_btnTrial  = Drawable.createFromStream(getAssets().open(path + "btn_trial.png"), null);
            btnTrial.setBackground(bg_btnTrial);
            btnTrial.setLayoutParams(paramsrbtnTrial);
            btnTrial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    triall();
                }
            });
            rootView.addView(btnTrial);

            btnClose = new Button(context);
            // A 25 x 25 dp close button; at 320 dpi that is 320 * 25 / 160 = 50 px square.
            RelativeLayout.LayoutParams paramr_btnClose = new RelativeLayout.LayoutParams(convertDpToPixel(context, 25), convertDpToPixel(context, 25));
            paramr_btnClose.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            paramr_btnClose.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            paramr_btnClose.setMargins(convertDpToPixel(context, 5), convertDpToPixel(context, 5), 0, 0);
            paramr_btnClose.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            btnClose.setLayoutParams(paramr_btnClose);
            Drawable bg_btnClose  = Drawable.createFromStream(getAssets().open(path + "close.png"), null);
            btnClose.setBackground(bg_btnClose);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    close();
                }
            });
            rootView.addView(btnClose);

            // As in init2x, only a build in which every asset loaded reaches this call.
            setContentView(rootView);
        } catch (Exception e) {
        }

    }
}
