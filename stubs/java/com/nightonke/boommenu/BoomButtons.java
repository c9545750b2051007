// Stand-in for the boom menu library's buttons (com.nightonke:boommenu, served by no registry here).
package com.nightonke.boommenu;

/**
 * The library has BoomButtons as a package; here nested types copy its names.
 */
public class BoomButtons {

    public interface OnBMClickListener {
        void onBoomButtonClick(int index);
    }

    public static class HamButton {

        public static class Builder {
            OnBMClickListener listener;
            int normalImageRes;
            int normalTextRes;

            public Builder listener(OnBMClickListener listener) {
                this.listener = listener;
                return this;
            }

            public Builder normalImageRes(int normalImageRes) {
                this.normalImageRes = normalImageRes;
                return this;
            }

            public Builder normalTextRes(int normalTextRes) {
                this.normalTextRes = normalTextRes;
                return this;
            }
        }
    }
}
