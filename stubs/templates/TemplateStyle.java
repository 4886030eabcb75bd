package templates;

import android.graphics.drawable.ColorDrawable;

/** Stand-in for the native-templates style: the callers set the main background under three names. */
public final class TemplateStyle {
    public ColorDrawable mainBackground;
    public ColorDrawable background;
    public ColorDrawable backgroundColor;
}
