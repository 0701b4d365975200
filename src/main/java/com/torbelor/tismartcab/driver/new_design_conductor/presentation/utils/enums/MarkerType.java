/*
 * Pairs each marker kind with a drawable resource id and an anchor pair, all read through getters.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.enums;

import com.torbelor.tismartcab.driver.R;

public enum  MarkerType {

    /**
     * The driver marker anchors at (0.5, 0.5); origin and destiny share (0.5, 1.0) and differ only
     * in image.
     */
    DRIVER(R.drawable.ic_pin_car, 0.5f, 0.5f),
    ORIGIN(R.drawable.ic_pin_blue, 0.5f, 1.0f),
    DESTINY(R.drawable.ic_pin_red, 0.5f, 1.0f);

    private int image;
    private float anchorX;

    public int getImage() {
        return image;
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }

    private float anchorY;

    MarkerType( int image, float anchorX, float anchorY){
        this.image = image;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

}
