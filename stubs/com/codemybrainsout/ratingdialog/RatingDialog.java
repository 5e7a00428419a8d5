// Stand-in for codemybrainsout's RatingDialog (1.0.8 needs the pre-AndroidX support library, not served).
package com.codemybrainsout.ratingdialog;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Asks for a rating. Each show() call counts one session; the dialog appears only on the session
 * numbered session. A rating at or above threshold opens the store page, a lower one asks for feedback.
 */
public class RatingDialog extends Dialog {

    private static final String PREFS = "RatingDialog";
    private static final String KEY_SESSION_COUNT = "session_count";

    private final Builder builder;

    private RatingDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        TextView title = new TextView(context);
        title.setText(builder.title);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        EditText feedback = new EditText(context);
        feedback.setVisibility(View.GONE);
        Button submit = new Button(context);
        submit.setText(android.R.string.ok);
        submit.setVisibility(View.GONE);
        // A star change acts at once here, without the library's Maybe Later and Never buttons: a
        // rating at or above threshold opens the store and dismisses, a lower one shows the
        // feedback box.
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= builder.threshold) {
                openStore();
                dismiss();
            } else {
                feedback.setVisibility(View.VISIBLE);
                submit.setVisibility(View.VISIBLE);
            }
        });
        submit.setOnClickListener(v -> {
            builder.formListener.onFormSubmitted(feedback.getText().toString());
            dismiss();
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(title);
        content.addView(ratingBar, new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
        content.addView(feedback);
        content.addView(submit);
        setContentView(content);
    }

    private void openStore() {
        String id = getContext().getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id));
        if (intent.resolveActivity(getContext().getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + id));
        }
        getContext().startActivity(intent);
    }

    @Override
    public void show() {
        SharedPreferences prefs = getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int count = prefs.getInt(KEY_SESSION_COUNT, 0) + 1;
        prefs.edit().putInt(KEY_SESSION_COUNT, count).apply();
        // Unlike the library, where session 1 shows on every call, this shows only on the call
        // whose count equals session, and never after, since the count only grows.
        if (count == builder.session) {
            super.show();
        }
    }

    public static class Builder {

        private final Context context;
        private float threshold;
        private int session;
        private String title;
        private RatingDialogFormListener formListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener formListener) {
            this.formListener = formListener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }
    }
}
