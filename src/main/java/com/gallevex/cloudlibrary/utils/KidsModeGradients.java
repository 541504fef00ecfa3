/*
 * Background colours of the kids-mode category cards, used in turn by position.
 */
package com.gallevex.cloudlibrary.utils;

import com.gallevex.cloudlibrary.R;

public class KidsModeGradients {

    private final Integer[] pastelColors = {
            R.color.aqua_00, R.color.orange_f9, R.color.purple_84, R.color.green_88, R.color.blue_3d, R.color.red_f3
    };

    public Integer[] getPastelColors() {
        return pastelColors;
    }
}
