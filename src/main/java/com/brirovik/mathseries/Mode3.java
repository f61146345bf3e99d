package com.brirovik.mathseries;

/**
 * The third learn-numbers mode: Mode2's flow (the singing character for 16 s, then Play or a
 * tap on the character shows and says the numbers one to ten, one a tick) with its own layout,
 * frames, song, number images and clips.
 */
public class Mode3 extends Mode2 {

	{
		layout = R.layout.mode3;
		Frames = new int[] {
				R.drawable.mode3_frame1, R.drawable.mode3_frame2, R.drawable.mode3_frame3,
				R.drawable.mode3_frame4, R.drawable.mode3_frame5, R.drawable.mode3_frame6,
				R.drawable.mode3_frame7, R.drawable.mode3_frame8, R.drawable.mode3_frame9,
				R.drawable.mode3_frame10, R.drawable.mode3_frame11, R.drawable.mode3_frame12,
				R.drawable.mode3_frame13, R.drawable.mode3_frame14};
		Animationvoice = new int[] {R.raw.mode3song};
		NumberImages = new int[] {
				R.drawable.mode3_one, R.drawable.mode3_two, R.drawable.mode3_three,
				R.drawable.mode3_four, R.drawable.mode3_five, R.drawable.mode3_six,
				R.drawable.mode3_seven, R.drawable.mode3_eight, R.drawable.mode3_nine,
				R.drawable.mode3_ten};
		NumbersVoice = new int[] {
				R.raw.mode3_one, R.raw.mode3_two, R.raw.mode3_three, R.raw.mode3_four, R.raw.mode3_five,
				R.raw.mode3_six, R.raw.mode3_seven, R.raw.mode3_eight, R.raw.mode3_nine, R.raw.mode3_ten};
	}
}
