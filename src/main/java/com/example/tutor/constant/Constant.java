package com.example.tutor.constant;

/**
 * Switch states shared by the screens and the floating-window services.
 */
public class Constant {
	// FxService runs while FX_STATE is 0 or 1.
	public static int FX_STATE = 0;
	// Switch2 0 pairs with FX_STATE2 1: the floating control is on.
	public static int Switch2 = 0;
	public static int FX_STATE2 = 1;
}
