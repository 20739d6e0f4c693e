package com.velnora.kissing.test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
	@Test
	public void starts() {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		Button b = a.findViewById(R.id.btn_man);
		assertEquals("I am a Man", b.getText().toString());
		ShowloveTestREsult l = Robolectric.buildActivity(ShowloveTestREsult.class).setup().get();
		ShadowLooper.idleMainLooper();
		System.out.println("LAYOUT " + l.imageLayout.getWidth() + "x" + l.imageLayout.getHeight());
	}
}
