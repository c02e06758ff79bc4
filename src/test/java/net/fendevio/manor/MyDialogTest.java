/*
 * Robolectric tests for MyDialog, built with a callback that counts its runs. They check the
 * title, info and button texts, that the positive button runs the callback, and that the back key
 * runs it while the dialog stays open.
 */
package net.fendevio.manor;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MyDialogTest {
	int calls;
	/**
	 * calls starts at zero in each test instance.
	 */
	MyDialog d = new MyDialog(Robolectric.buildActivity(MainActivity.class).setup().get(), () -> calls++);

	@Test
	public void texts() {
		// A string resource id works as a title and shows the resource's text.
		d.setTitle(R.string.app_url1);
		d.setInfo("Info");
		d.setPositiveBtn("OK");
		assertEquals("http://localhost:8080/", d.<TextView>findViewById(R.id.dialog_title).getText().toString());
		assertEquals("Info", d.<TextView>findViewById(R.id.dialog_info).getText().toString());
		assertEquals("OK", d.getPositiveBtn().getText().toString());
	}

	@Test
	public void click() {
		d.show();
		d.getPositiveBtn().performClick();
		assertEquals(1, calls);
	}

	@Test
	public void keys() {
		d.show();
		// Runs pending main-looper work so the shown dialog is ready for key events.
		ShadowLooper.idleMainLooper();
		d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(1, calls);
		assertTrue(d.isShowing());
		// Enter is not handled and does not run the callback.
		assertFalse(d.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
		assertEquals(1, calls);
	}
}
