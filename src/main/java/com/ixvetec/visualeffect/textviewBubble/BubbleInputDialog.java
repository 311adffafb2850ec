/*
 * Shows an edit box prefilled from the bubble given to setBubbleTextView. Done passes that bubble
 * and the typed text to the callback, then dismisses. The dialog never changes the bubble itself;
 * that is left to the callback.
 */
package com.ixvetec.visualeffect.textviewBubble;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvetec.visualeffect.R;

/** Edits a text bubble's text; Done hands the new text to the callback and closes. */
public class BubbleInputDialog extends Dialog {
    public interface CompleteCallBack {
        void onComplete(View bubbleTextView, String str);
    }

    private final EditText input;
    private CompleteCallBack completeCallBack;
    private TextView bubbleTextView;

    public BubbleInputDialog(Context context) {
        super(context);
        setContentView(R.layout.bubble_input);
        input = (EditText) findViewById(R.id.bubble_input);
        findViewById(R.id.bubble_done).setOnClickListener(v -> {
            // setCompleteCallBack must have run before Done is pressed; without a callback this
            // line throws.
            completeCallBack.onComplete(bubbleTextView, input.getText().toString());
            dismiss();
        });
    }

    public void setCompleteCallBack(CompleteCallBack completeCallBack) {
        this.completeCallBack = completeCallBack;
    }

    public void setBubbleTextView(TextView bubbleTextView) {
        this.bubbleTextView = bubbleTextView;
        // Prefills from the bubble's current text, so the user edits that text rather than
        // starting from blank.
        input.setText(bubbleTextView.getText());
    }
}
