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
    public final EditText mSearchSrcTextView;
    /** The close (clear) button. */
    public final TextView mCloseButton;
    /** The go (submit) button. */
    public final TextView mGoButton;
    /** The voice button. */
    public final TextView mVoiceButton;
    /** Whether the voice button may show. */
    public boolean mVoiceButtonEnabled;
    /** Whether the view is iconified. */
    public boolean mIconified;
    public CharSequence mUserQuery;
    /** The query text the listener last saw. */
    public CharSequence mOldQueryText;
    public OnQueryTextListener mOnQueryChangeListener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mSearchSrcTextView = new EditText(context);
        mSearchSrcTextView.setSingleLine(true);
        mSearchSrcTextView.setImeOptions(3);
        addView(mSearchSrcTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mCloseButton = button(context, "\u2715");
        mGoButton = button(context, "Go");
        mVoiceButton = button(context, "Mic");
        // Only clears the text; AndroidX also refocuses the field and shows the keyboard, or
        // collapses an empty view.
        mCloseButton.setOnClickListener(v -> mSearchSrcTextView.setText(""));
        mSearchSrcTextView.addTextChangedListener(new SearchTextWatcher(3, this));
        mSearchSrcTextView.setOnEditorActionListener(new EditorActionListener(1, this));
        updateCloseButton();
        updateSubmitButton(false);
        // Always hidden; AndroidX shows it for an empty query when the searchable supports voice
        // search.
        mVoiceButton.setVisibility(GONE);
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
        mOnQueryChangeListener = listener;
    }

    public void setQueryHint(CharSequence hint) {
        mSearchSrcTextView.setHint(hint);
    }

    /** The app never enables the submit button, so it stays hidden. */
    public void updateSubmitButton(boolean hasText) {
        mGoButton.setVisibility(GONE);
    }

    public void updateCloseButton() {
        mCloseButton.setVisibility(TextUtils.isEmpty(mSearchSrcTextView.getText()) ? GONE : VISIBLE);
    }

    public void updateSubmitArea() {
        boolean buttonShown = mGoButton.getVisibility() == VISIBLE || mVoiceButton.getVisibility() == VISIBLE;
        setPadding(getPaddingLeft(), getPaddingTop(), buttonShown ? 0 : getPaddingLeft(), getPaddingBottom());
    }

    public void onSubmitQuery() {
        CharSequence query = mSearchSrcTextView.getText();
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            if (mOnQueryChangeListener == null || !mOnQueryChangeListener.onQueryTextSubmit(query.toString())) {
                // Only hides the keyboard and clears focus; AndroidX also launches the
                // searchable's search intent when one is set and dismisses suggestions.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindowToken(), 0);
                }
                mSearchSrcTextView.clearFocus();
            }
        }
    }
}
