package preview;

import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for PreviewView's TextureView implementation. */
public final class TextureViewImpl extends PreviewImplementation {
    public boolean textureDetached;
    public AtomicReference<Object> nextFrame;

    public TextureViewImpl(PreviewView parent, ImageView.ScaleType scaleType) {
        super(parent, scaleType);
    }
}
