package com.brirovik.mathseries;

/**
 * The fourth learn-numbers mode: Mode2's flow (the singing character for 16 s, then Play or a
 * tap on the character shows and says the numbers one to ten, one a tick) with its own layout,
 * frames, song, number images and clips.
 */
public class Mode4 extends Mode2 {

	{
		layout = R.layout.mode4;
		Frames = new int[] {
				R.drawable.mode4_frame1, R.drawable.mode4_frame2, R.drawable.mode4_frame3,
				R.drawable.mode4_frame4, R.drawable.mode4_frame5, R.drawable.mode4_frame6,
				R.drawable.mode4_frame7, R.drawable.mode4_frame8, R.drawable.mode4_frame9,
				R.drawable.mode4_frame10, R.drawable.mode4_frame11, R.drawable.mode4_frame12,
				R.drawable.mode4_frame13, R.drawable.mode4_frame14};
		Animationvoice = new int[] {R.raw.mode4song};
		NumberImages = new int[] {
				R.drawable.mode4_one, R.drawable.mode4_two, R.drawable.mode4_three,
				R.drawable.mode4_four, R.drawable.mode4_five, R.drawable.mode4_six,
				R.drawable.mode4_seven, R.drawable.mode4_eight, R.drawable.mode4_nine,
				R.drawable.mode4_ten};
		NumbersVoice = new int[] {
				R.raw.mode4_one, R.raw.mode4_two, R.raw.mode4_three, R.raw.mode4_four, R.raw.mode4_five,
				R.raw.mode4_six, R.raw.mode4_seven, R.raw.mode4_eight, R.raw.mode4_nine, R.raw.mode4_ten};
	}
}
