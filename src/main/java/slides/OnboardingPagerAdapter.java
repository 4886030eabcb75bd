/*
 * Inflates one view per onboarding page from three parallel resource arrays. The page count comes
 * from titles alone, so images and descriptions must be at least as long or instantiateItem goes
 * out of bounds.
 */
package slides;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.live.streetview.map.R;

/**
 * Onboarding pages: page i shows images[i], titles[i] and descriptions[i].
 */
public final class OnboardingPagerAdapter extends PagerAdapter {
    public int[] images;
    public int[] titles;
    public int[] descriptions;
    public Context context;

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity is the
        // match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without being attached, so the addView below adds it exactly once;
        // destroyItem removes that same view.
        View page = LayoutInflater.from(context).inflate(R.layout.onboarding_page, container, false);
        ((ImageView) page.findViewById(R.id.page_image)).setImageResource(images[position]);
        ((TextView) page.findViewById(R.id.page_title)).setText(titles[position]);
        ((TextView) page.findViewById(R.id.page_description)).setText(descriptions[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
