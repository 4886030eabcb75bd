/*
 * One callback class serves two screens. kind chooses the screen type that target is cast to, and
 * invoke only records the code there.
 */
package delegate;

import com.live.streetview.map.language.LanguageSelectionActivity;
import com.live.streetview.map.language.LanguageSelectionActivitySecond;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The language list's pick callback: kind 10 for LanguageSelectionActivity, kind 11 for
 * LanguageSelectionActivitySecond. It receives the picked language code.
 */
public final class TypedAction implements Function1<String, Unit> {
    public final int kind;
    public final Object target;

    public TypedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(String code) {
        // Kind 10 writes to LanguageSelectionActivity. Every other kind casts target to
        // LanguageSelectionActivitySecond.
        if (kind == 10) {
            ((LanguageSelectionActivity) target).selectedLanguageCode = code;
        } else {
            ((LanguageSelectionActivitySecond) target).selectedLanguageCode = code;
        }
        // Kotlin's Function1 needs a return value even when the callback only has side effects.
        return Unit.INSTANCE;
    }
}
