/*
 * Builds a themed dialog from a fixed layout with a title, an optional message and an optional
 * single button. The chained Builder setters only store values. The create call then inflates the
 * layout, fills the views and wires the button, and returns the dialog without showing it. A
 * button listener receives the dialog and DialogInterface.BUTTON_NEGATIVE as its which argument.
 */
package com.yd.face;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yd.rypyc.R;

public class DefaultDialog extends Dialog {

    public DefaultDialog(Context context) {
        super(context);
    }

    /**
     * create uses this constructor to apply the DefaultDialog style.
     */
    public DefaultDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Every setter returns the same Builder, so calls chain before create.
     */
    public static class Builder {
        private Context context;
        private String message;
        private String title;
        private String negative;
        private OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            // getText returns a CharSequence, so the resource must be plain text: styled text is
            // not a String and the cast would throw.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            // Same rule as the message resource: only unstyled text survives the cast to String.
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         OnClickListener listener) {
            // The button text resource must be plain text for the cast to String to succeed.
            this.negative = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         */
        public Builder setNegativeButton(String negativeButtonText,
                                         OnClickListener listener) {
            this.negative = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public DefaultDialog create() {
            // Each call inflates a fresh layout and builds a new dialog, so one Builder can create
            // several independent dialogs.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final DefaultDialog dialog = new DefaultDialog(context, R.style.DefaultDialog);
            // Inflated without a parent; the calls below attach it to the dialog.
            View layout = inflater.inflate(R.layout.widget_face_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
            // A null button text hides the button, so a listener given together with null text is
            // never attached.
            if (negative!=null){
                ((TextView) layout.findViewById(R.id.dialog_button)).setText(negative);
                // With text but no listener the button shows, but clicks do nothing; this code
                // never dismisses the dialog on click, so a listener must call dismiss itself.
                if (negativeButtonClickListener != null){
                    layout.findViewById(R.id.dialog_button).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The captured dialog is the same instance returned below, so the
                            // listener can dismiss it.
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            }else{
                layout.findViewById(R.id.dialog_button).setVisibility(View.GONE);
            }
            // A null message leaves the message view with whatever text the layout defines.
            if (message!=null){
                ((TextView) layout.findViewById(R.id.dialog_message)).setText(message);
            }

            dialog.setContentView(layout);
            return dialog;
        }
    }
}
