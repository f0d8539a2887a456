// Stands in for RatingDialog of com.codemybrainsout.rating:ratingdialog 1.0.8, whose resources clash
// with AndroidX here (see the README). Only the Builder members the app calls. A rating at or above
// the threshold opens the store link; a lower one turns the dialog into a feedback form.
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class RatingDialog extends Dialog {
    private static final String PREFS = "RatingDialog";
    private static final String KEY_SESSION_COUNT = "session_count";
    private static final String KEY_SHOW_NEVER = "show_never";

    private final Builder builder;
    private final SharedPreferences prefs;
    private LinearLayout ratingView;
    private LinearLayout formView;

    private RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(buildViews(context));
    }

    private View buildViews(Context context) {
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        ratingView = column(context);
        if (builder.icon != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(builder.icon);
            ratingView.addView(icon, new LinearLayout.LayoutParams(pad * 4, pad * 4));
        }
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(color(context, builder.titleTextColor));
        ratingView.addView(title);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setProgressTintList(ColorStateList.valueOf(color(context, builder.ratingBarColor)));
        ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(color(context, builder.ratingBarBackgroundColor)));
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> onRating(rating));
        ratingView.addView(ratingBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(button(context, builder.negativeButtonText, builder.negativeButtonTextColor, v -> {
            prefs.edit().putBoolean(KEY_SHOW_NEVER, true).apply();
            dismiss();
        }));
        Button later = button(context, builder.positiveButtonText, builder.positiveButtonTextColor, v -> dismiss());
        later.setBackgroundColor(accent(context));
        buttons.addView(later);
        ratingView.addView(buttons);
        root.addView(ratingView);

        formView = column(context);
        formView.setVisibility(View.GONE);
        TextView formTitle = new TextView(context);
        formTitle.setText(builder.formTitle);
        formTitle.setTextSize(18);
        formTitle.setTextColor(color(context, builder.titleTextColor));
        formView.addView(formTitle);
        EditText feedback = new EditText(context);
        feedback.setHint(builder.formHint);
        feedback.setMinLines(3);
        formView.addView(feedback, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout formButtons = new LinearLayout(context);
        formButtons.setGravity(Gravity.END);
        formButtons.addView(button(context, builder.formCancelText, builder.negativeButtonTextColor, v -> dismiss()));
        Button submit = button(context, builder.formSubmitText, builder.positiveButtonTextColor, v -> {
            String text = feedback.getText().toString().trim();
            // An empty entry sets an error on the field using the hint text, where the library
            // shakes the field instead; in both, nothing is sent and the dialog stays open.
            if (TextUtils.isEmpty(text)) {
                feedback.setError(builder.formHint);
                return;
            }
            if (builder.formListener != null) {
                builder.formListener.onFormSubmitted(text);
            }
            dismiss();
        });
        submit.setBackgroundColor(accent(context));
        formButtons.addView(submit);
        formView.addView(formButtons);
        root.addView(formView);
        return root;
    }

    private static LinearLayout column(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        return column;
    }

    private static Button button(Context context, String text, int colorRes, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(color(context, colorRes));
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setOnClickListener(listener);
        return button;
    }

    /** The positive buttons sit on the theme's accent colour, as their text colour is set for it. */
    private static int accent(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        return value.data;
    }

    /** The Builder takes colour resource ids; 0 leaves the default dark text colour. */
    private static int color(Context context, int colorRes) {
        return colorRes == 0 ? 0xFF333333 : ContextCompat.getColor(context, colorRes);
    }

    private void onRating(float rating) {
        boolean thresholdCleared = rating >= builder.threshold;
        if (builder.ratingListener != null) {
            builder.ratingListener.onRatingSelected(rating, thresholdCleared);
        }
        if (thresholdCleared) {
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            dismiss();
        } else {
            ratingView.setVisibility(View.GONE);
            formView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the dialog on every session-th call, and never again after "never" was tapped.
     */
    @Override
    public void show() {
        if (prefs.getBoolean(KEY_SHOW_NEVER, false)) {
            return;
        }
        int count = prefs.getInt(KEY_SESSION_COUNT, 0) + 1;
        if (count >= builder.session) {
            prefs.edit().putInt(KEY_SESSION_COUNT, 0).apply();
            super.show();
        } else {
            prefs.edit().putInt(KEY_SESSION_COUNT, count).apply();
        }
    }

    public static class Builder {
        private final Context context;
        private int session = 1;
        private String title = "How was your experience with us?";
        private float threshold = 4;
        private Drawable icon;
        private int titleTextColor;
        private String positiveButtonText = "Maybe Later";
        private String negativeButtonText = "Never";
        private int positiveButtonTextColor;
        private int negativeButtonTextColor;
        private String formTitle = "Submit Feedback";
        private String formHint = "Tell us where we can improve";
        private String formSubmitText = "Submit";
        private String formCancelText = "Cancel";
        private int ratingBarBackgroundColor;
        private int ratingBarColor;
        private String playstoreUrl;
        private RatingDialogListener ratingListener;
        private RatingDialogFormListener formListener;

        public interface RatingDialogListener {
            void onRatingSelected(float rating, boolean thresholdCleared);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        public Builder(Context context) {
            this.context = context;
            this.playstoreUrl = "market://details?id=" + context.getPackageName();
        }

        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder titleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder negativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public Builder positiveButtonTextColor(int positiveButtonTextColor) {
            this.positiveButtonTextColor = positiveButtonTextColor;
            return this;
        }

        public Builder negativeButtonTextColor(int negativeButtonTextColor) {
            this.negativeButtonTextColor = negativeButtonTextColor;
            return this;
        }

        public Builder formTitle(String formTitle) {
            this.formTitle = formTitle;
            return this;
        }

        public Builder formHint(String formHint) {
            this.formHint = formHint;
            return this;
        }

        public Builder formSubmitText(String formSubmitText) {
            this.formSubmitText = formSubmitText;
            return this;
        }

        public Builder formCancelText(String formCancelText) {
            this.formCancelText = formCancelText;
            return this;
        }

        public Builder ratingBarBackgroundColor(int ratingBarBackgroundColor) {
            this.ratingBarBackgroundColor = ratingBarBackgroundColor;
            return this;
        }

        public Builder ratingBarColor(int ratingBarColor) {
            this.ratingBarColor = ratingBarColor;
            return this;
        }

        public Builder playstoreUrl(String playstoreUrl) {
            this.playstoreUrl = playstoreUrl;
            return this;
        }

        public Builder onRatingChanged(RatingDialogListener ratingListener) {
            this.ratingListener = ratingListener;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener formListener) {
            this.formListener = formListener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(context, this);
        }
    }
}
