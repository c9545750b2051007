/*
 * Returns the id of the offer drawable and holds no state.
 */
package com.example.dell.paytncash;

public class BuilderManager {

    public static int getImageResource() {
        return R.drawable.offer;
    }
}
