package com.fenvotro.droidcircuitcalcpro;

/**
 * Matched T attenuator: from the attenuation in dB and the impedance Z, the two series resistors
 * R1 = Z (K - 1) / (K + 1) and the shunt resistor R2 = 2 Z K / (K² - 1), where K = 10^(dB / 20).
 * The screen is PiAttenuatorCalc's with the T's layout, picture and resistors.
 */
public class TAttenuatorCalc extends PiAttenuatorCalc {

	public TAttenuatorCalc() {
		layout = R.layout.t_attenuator_calc_layout;
		image = "images/t_attenuator_img.png";
	}

	@Override
	void resistors(double k) {
		// Example: 20 dB in 50 Ω is K = 10, so R1 = 50 * 9 / 11 = 40.9 Ω and R2 = 1000 / 99 = 10.1 Ω.
		resistorOne = impedance * (k - 1) / (k + 1);
		resistorTwo = 2 * impedance * k / (k * k - 1);
	}
}
