// Stand-in for a rating-dialog library: shows the builder's icon, title, five stars and the
// "not now" / "never" buttons. A rating at or above the threshold opens the store page; a lower
// one turns the dialog into the feedback form (title, hint, submit, cancel).
package screens;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public final class RatingDialog extends Dialog {
    public final RatingDialogBuilder builder;

    public RatingDialog(Context context, RatingDialogBuilder builder) {
        super(context);
        this.builder = builder;
        requestWindowFeature(1);
        LinearLayout root = column();
        if (builder.icon != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(builder.icon);
            root.addView(icon);
        }
        root.addView(text(builder.title, builder.titleTextColor));
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1f);
        stars.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (builder.ratingBarColor != 0) {
            stars.setProgressTintList(ColorStateList.valueOf(context.getColor(builder.ratingBarColor)));
        }
        stars.setOnRatingBarChangeListener((bar, value, fromUser) -> onRated(value));
        root.addView(stars);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button(builder.neverText, builder.negativeButtonTextColor));
        buttons.addView(button(builder.notNowText, builder.positiveButtonTextColor));
        root.addView(buttons);
        setContentView(root);
    }

    public void onRated(float value) {
        if (value >= builder.threshold) {
            dismiss();
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playStoreUrl)));
            } catch (android.content.ActivityNotFoundException ignored) {
            }
            return;
        }
        LinearLayout form = column();
        form.addView(text(builder.formTitle, builder.titleTextColor));
        EditText feedback = new EditText(getContext());
        feedback.setHint(builder.feedbackFormHint);
        form.addView(feedback);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.addView(button(builder.cancelText, builder.negativeButtonTextColor));
        buttons.addView(button(builder.submitText, builder.positiveButtonTextColor));
        form.addView(buttons);
        setContentView(form);
    }

    private LinearLayout column() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        return layout;
    }

    private TextView text(String value, int colorRes) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(18f);
        if (colorRes != 0) {
            view.setTextColor(getContext().getColor(colorRes));
        }
        return view;
    }

    private Button button(String label, int colorRes) {
        Button button = new Button(getContext());
        button.setText(label);
        if (colorRes != 0) {
            button.setTextColor(getContext().getColor(colorRes));
        }
        // Every button here only dismisses, so never, not now, submit and cancel act alike and the
        // typed feedback is never read; in the library, never keeps the dialog from showing again
        // and submit hands the feedback text on to the app.
        button.setOnClickListener(v -> dismiss());
        return button;
    }
}
