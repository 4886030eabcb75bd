// Stand-in for AndroidX SearchView: a query field with close, go and voice buttons. Typing runs
// the app's SearchTextWatcher (kind 3), the keyboard's action submits the query.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.EditorActionListener;
import app.listeners.SearchTextWatcher;

public class SearchView extends LinearLayout {
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);
    }

    /** The query field. */
    public final EditText s0;
    /** The close (clear) button. */
    public final TextView closeButton;
    /** The go (submit) button. */
    public final TextView x0;
    /** The voice button. */
    public final TextView z0;
    /** Whether the voice button may show. */
    public boolean Y0;
    /** Whether the view is iconified. */
    public boolean R0;
    public CharSequence a1;
    /** The query text the listener last saw. */
    public CharSequence Z0;
    public OnQueryTextListener N0;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        s0 = new EditText(context);
        s0.setSingleLine(true);
        s0.setImeOptions(3);
        addView(s0, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        closeButton = button(context, "\u2715");
        x0 = button(context, "Go");
        z0 = button(context, "Mic");
        closeButton.setOnClickListener(v -> s0.setText(""));
        s0.addTextChangedListener(new SearchTextWatcher(3, this));
        s0.setOnEditorActionListener(new EditorActionListener(1, this));
        t();
        x(false);
        z0.setVisibility(GONE);
    }

    private TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.DKGRAY);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        addView(button);
        return button;
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        N0 = listener;
    }

    public void setQueryHint(CharSequence hint) {
        s0.setHint(hint);
    }

    /** updateSubmitButton: the app never enables the submit button, so it stays hidden. */
    public void x(boolean hasText) {
        x0.setVisibility(GONE);
    }

    /** updateCloseButton. */
    public void t() {
        closeButton.setVisibility(TextUtils.isEmpty(s0.getText()) ? GONE : VISIBLE);
    }

    /** updateSubmitArea. */
    public void w() {
        boolean buttonShown = x0.getVisibility() == VISIBLE || z0.getVisibility() == VISIBLE;
        setPadding(getPaddingLeft(), getPaddingTop(), buttonShown ? 0 : getPaddingLeft(), getPaddingBottom());
    }

    /** onSubmitQuery. */
    public void s() {
        CharSequence query = s0.getText();
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            if (N0 == null || !N0.onQueryTextSubmit(query.toString())) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindowToken(), 0);
                }
                s0.clearFocus();
            }
        }
    }
}
