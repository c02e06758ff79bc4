/*
 * Builds a titleless dialog from layout_dialog with a title, a message and one button whose texts
 * callers set. Both a click on that button and the back key go to the same ClickCallBack, and the
 * dialog never dismisses itself, so the caller decides what closing means.
 */
package net.fendevio.manor;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class MyDialog extends Dialog {
	private TextView title, info;
	private Button positivebtn;
	public interface ClickCallBack {
		void onPositiveBtnClicked();

	}

	private ClickCallBack callback;

	public MyDialog(Context context, ClickCallBack clickcallback) {
		super(context);
		this.callback = clickcallback;
		// requestFeature has to run before setContentView, or Android throws an exception.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_dialog);
		// The views exist only once the content is set, and every setter relies on them not being
		// null.
		initComponment();
	}

	public void setTitle(int titleId) {
		title.setText(titleId);
	}

	public void setInfo(int infoId) {
		info.setText(infoId);
	}

	public void setInfo(String info_) {
		info.setText(info_);
	}

	public void setPositiveBtn(int Id) {
		positivebtn.setText(Id);
	}

	public void setPositiveBtn(String str) {
		positivebtn.setText(str);
	}

	public TextView getPositiveBtn() {
		return positivebtn;
	}

	private void initComponment() {
		title = findViewById(R.id.dialog_title);
		info = findViewById(R.id.dialog_info);
		positivebtn = findViewById(R.id.dialog_positive_btn);
		positivebtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.onPositiveBtnClicked();
			}
		});
	}
	public boolean onKeyDown(int keyCode, KeyEvent event){  
	    boolean consumed=false;  
	    if(keyCode==KeyEvent.KEYCODE_BACK){  
	        // Back is sent to the callback instead of the default cancel, so it behaves exactly
	        // like the button.
	        callback.onPositiveBtnClicked();
	        consumed=true;
	    }else{  
	        consumed=super.onKeyDown(keyCode, event);  
	    }  
	    return consumed;  
	}
}
