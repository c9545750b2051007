// Stand-in for the boom menu library's BoomMenuButton (com.nightonke:boommenu, served by no registry here):
// a tap shows one button per builder added; a tap on one closes the menu and calls its listener with its index.
package com.nightonke.boommenu;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BoomMenuButton extends View implements View.OnClickListener {

    public enum PiecePlaceEnum {
        HAM_1, HAM_2, HAM_3, HAM_4, HAM_5, HAM_6;

        public int pieceNumber() {
            return ordinal() + 1;
        }
    }

    private final PiecePlaceEnum piecePlaceEnum;
    private final List<BoomButtons.HamButton.Builder> builders = new ArrayList<>();

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BoomMenuButton);
        piecePlaceEnum = PiecePlaceEnum.values()[a.getInt(R.styleable.BoomMenuButton_bmb_piecePlaceEnum, 0)];
        a.recycle();
        setOnClickListener(this);
    }

    public PiecePlaceEnum getPiecePlaceEnum() {
        return piecePlaceEnum;
    }

    public void addBuilder(BoomButtons.HamButton.Builder builder) {
        builders.add(builder);
    }

    @Override
    public void onClick(View v) {
        // Where the library animates its boom buttons over the screen, this builds a plain Dialog
        // of stacked Buttons.
        Dialog menu = new Dialog(getContext());
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < builders.size(); i++) {
            BoomButtons.HamButton.Builder builder = builders.get(i);
            int index = i;
            Button button = new Button(getContext());
            button.setText(builder.normalTextRes);
            button.setCompoundDrawablesWithIntrinsicBounds(builder.normalImageRes, 0, 0, 0);
            button.setOnClickListener(view -> {
                menu.dismiss();
                builder.listener.onBoomButtonClick(index);
            });
            buttons.addView(button);
        }
        menu.setContentView(buttons);
        menu.show();
    }
}
