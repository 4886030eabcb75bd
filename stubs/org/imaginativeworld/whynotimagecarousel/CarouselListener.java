// Stand-in for the image carousel's CarouselListener: told which slide was tapped.
package org.imaginativeworld.whynotimagecarousel;

import N5.b_2;

public interface CarouselListener {
    void onClick(int position, b_2 item);
}
