/*
 * Supplies a fixed set of three slides: getItemCount reports 3, and a passes one hard-coded image
 * URL to slide.w for positions 0 to 2. Any other position is ignored.
 */
package com.brararel.ta3dilAliha.asmastore.activities;

import j.a.a.h.b_2;
import j.a.a.k.a_2;

public class MainSliderAdapter extends b_2 {
    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public void a(int position, a_2 slide) {
        switch (position){
            case 0:
                slide.w("https://i.imgur.com/2ZaPTNV.png");
                break;
            case 1:
                slide.w("https://i.imgur.com/oUOmRkR.png");
                break;
            case 2:
                slide.w("https://i.imgur.com/CMQIOWS.png");
                break;
        }
    }
}
