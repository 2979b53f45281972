/*
 * Robolectric walk through the circuits section, driven by the CATEGORIES table. The top-level
 * list must open each category's list, and each row of that list must open its circuit page
 * showing the listed drawing. Tapping that drawing must then start PicViewer with the same
 * resource id. Categories and rows are chosen by passing their label to tapLabel rather than a
 * position, while separate count checks make any extra or missing row fail. The grid test checks
 * that each category cell starts the same list screen as the menu row.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.assertStarts;
import static com.fenvotro.droidcircuitcalcpro.Screens.follow;
import static com.fenvotro.droidcircuitcalcpro.Screens.start;
import static com.fenvotro.droidcircuitcalcpro.Screens.tapLabel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * CATEGORIES holds 9 categories and 60 circuit rows (11, 7, 7, 4, 4, 4, 5, 10 and 8). Its slots
 * are plain Objects, so the test casts each one back to a String, Class or Integer, and an entry
 * of the wrong shape fails with a ClassCastException.
 */
@RunWith(RobolectricTestRunner.class)
public class CircuitsMenuTest {

    /** Each category: its label, the list it opens, and each row of that list with its page and drawing. */
    private static final Object[][] CATEGORIES = {
        {"Audio Amplifiers", AudioAmplifiers.class, new Object[][] {
            {"Tiny Transistor Amplifier", TinyTransistorAmp.class, R.drawable.tiny_transistor_amp_img},
            {"LM386 Audio Amplifier", LMThreeEightSixAmp.class, R.drawable.lm_three_eight_six_audio_amp_1_circuit_img},
            {"Low Voltage Audio Amplifier", LowVoltageAmp.class, R.drawable.low_voltage_amp_img},
            {"One Transistor Audio Mixer", OneTransistorMixer.class, R.drawable.one_transistor_mixer_img},
            {"Simple Intercom", SimpleIntercom.class, R.drawable.simple_intercom_img},
            {"TDA2822 Audio Amplifier", TDATwentyEightAmp.class, R.drawable.tda_twenty_eight_amp_img},
            {"TDA2003 Audio Amplifier", TDATwoThousandThreeAmp.class, R.drawable.tda_two_thousand_three_amp_img},
            {"TDA2005 Audio Amplifier", TDATwoThousandFiveAmp.class, R.drawable.tda_two_thousand_five_amp_img},
            {"3W Stereo Audio Amplifier", ThreeWattStereoAmp.class, R.drawable.three_watt_stereo_amp_img},
            {"FET Audio Pre Amplifier", FETAudioPreAmp.class, R.drawable.fet_pre_amp_img},
            {"Stereo Sound 3D", StereoSound3D.class, R.drawable.stereo_sound_3d_circuit_img}}},
        {"Alarms / Bells", AlramsAndBells.class, new Object[][] {
            {"Ding Dong Bell", DingDongBell.class, R.drawable.ding_dong_bell_circuit_img},
            {"Police Siren", PoliceSiren.class, R.drawable.police_siren_circuit_img},
            {"Siren Generator", SirenGenerator.class, R.drawable.siren_gen_circuit_img},
            {"Telephone Ring Bell", TelephoneRingBell.class, R.drawable.telephone_ring_circuit_img},
            {"Touch Musical Bell", MusicalBell.class, R.drawable.musical_bell_circuit_img},
            {"UM66 Melody Bell", MelodyCircuit.class, R.drawable.melody_circuit_circuit_img},
            {"Simple Electronic Buzzer", SimpleElectronicBuzzer.class, R.drawable.simple_electronic_buzzer}}},
        {"555 Timer Circuits", TimerCircuits.class, new Object[][] {
            {"555 Bi Color LED Driver", BiColorLEDDriver.class, R.drawable.bi_color_led_driver_circuit_img},
            {"555 Car Tacho Meter Circuit", CarTachoMeter.class, R.drawable.car_tacho_meter_circuit_img},
            {"555 Continuity Tester", ContinuityTester.class, R.drawable.continuity_tester_circuit_img},
            {"555 Darkness Detector", DarknessDetector.class, R.drawable.darkness_detector_circuit_img},
            {"555 Machine Gun Sound", MachineGunSound.class, R.drawable.machine_gun_sound_circuit_img},
            {"555 Metal Detector", MetalDetector.class, R.drawable.metal_detector_circuit_img},
            {"Battery Status Monitor", BatteryStatusMonitor.class, R.drawable.battery_status_monitor_circuit_img}}},
        {"LED Circuits", LEDCircuits.class, new Object[][] {
            {"High Power LED", HighPowerLED.class, R.drawable.high_power_led_circuit_img},
            {"Lamp Flasher", LampFlasher.class, R.drawable.lamp_flasher_circuit_img},
            {"Mains LED Indicator", MainsLEDIndicator.class, R.drawable.mains_led_indicator_circuit_img},
            {"Running LEDs", RunningLEDs.class, R.drawable.running_led_circuit_img}}},
        {"Power Supply Circuits", PowerCircuits.class, new Object[][] {
            {"LM317 Adjustable Regulator", AdjustableRegulator.class, R.drawable.adj_reg_circuit_img},
            {"LM317 With Pass Transistor", PassTransistor.class, R.drawable.pass_transistor_circuit_img},
            {"Lithium Cell Charger", LithiumCellCharger.class, R.drawable.lithium_cell_chg_circuit_img},
            {"Battery Charge Checker", BatteryChargeChecker.class, R.drawable.batt_chg_checker_circuit_img}}},
        {"RC Plane Circuits", RCPlaneCircuits.class, new Object[][] {
            {"Crashed Plane Locator", CrashedPlaneLocator.class, R.drawable.crashed_plane_locator_circuit_img},
            {"RC Cam Switch", RCCamSwitch.class, R.drawable.rc_cam_switch_circuit_img},
            {"RC Servo Pulse Generator", RCServoPulseGen.class, R.drawable.rc_servo_pulse_gen_circuit_img},
            {"RC Servo Pulser", RCServoPulser.class, R.drawable.rc_servo_pulser_circuit_img}}},
        {"Security Circuits", SecurityCircuits.class, new Object[][] {
            {"Mini IR Transmitter", MiniIRTx.class, R.drawable.mini_ir_tx_circuit_img},
            {"Powerful IR Transmitter", PowerfulIRTx.class, R.drawable.powerful_ir_tx_circuit_img},
            {"Simple IR Reciever", SimpleIRRx.class, R.drawable.simple_ir_rx_circuit_img},
            {"Sensitive IR Reciever", SensitiveIRRx.class, R.drawable.sensitive_ir_rx_circuit_img},
            {"IR Beam Breaker Security", IRBeamBreaker.class, R.drawable.ir_beam_breaker_circuit_img}}},
        {"RF Circuits", RFCircuits.class, new Object[][] {
            {"1 Watt FM Amplifier", OneWattFMAmplifier.class, R.drawable.one_watt_fm_amp_circuit_img},
            {"AM Reciever Circuit", AMRecieverCircuit.class, R.drawable.am_reciever_circuit_img},
            {"BA1404 Stereo FM Transmitter", StereoFMTransmitter.class, R.drawable.stereo_fm_transmitter_circuit_img},
            {"Cable TV Amplifier", CableTVAmplifier.class, R.drawable.cable_tv_amp_circuit_img},
            {"Cell Phone Detector", CellPhoneDetector.class, R.drawable.cell_phone_detector_circuit_image},
            {"FM Radio Receiver", FMRadioReceiver.class, R.drawable.fm_radio_reciever_circuit_img},
            {"Low Power AM Tx", LowPowerAMTx.class, R.drawable.low_power_am_tx_circuit_img},
            {"MAX2606 FM Transmitter", MAXFMTransmitter.class, R.drawable.max_fm_transmitter_circuit_img},
            {"Tiny FM Radio Receiver", TinyFMRadioReceiver.class, R.drawable.tiny_fm_radio_reciever_circuit_img},
            {"TV Antenna Amplifier", TVAntennaAmplifier.class, R.drawable.tv_antenne_amplifier_circuit_img}}},
        {"Solar Circuits", SolarCircuits.class, new Object[][] {
            {"12V LDO Solar Charger", Solar12VLDOCharger.class, R.drawable.twelve_volt_ldo_solar_charger_circuit_img},
            {"12V Solar Charger", Solar12VCharger.class, R.drawable.twelve_volt_solar_battery_charger_circuit_img},
            {"DIY Solar Tracker", DIYSolarTracker.class, R.drawable.diy_solar_charger_circuit_img},
            {"LTC4357 Solar Charger", LTC4357SolarCharger.class, R.drawable.ltc_solar_charger_circuit_img},
            {"Portable Power Inverter", PortablePowerInverter.class, R.drawable.portable_power_inverter_circuit_img},
            {"Solar Battery Charger", SolarBatteryCharger.class, R.drawable.solar_battery_charger_circuit_img},
            {"Solar Charge Controller", SolarChargeController.class, R.drawable.solar_charge_controller_circuit_img},
            {"Solar LED Lantern", SolarLEDLantern.class, R.drawable.solar_led_lantern_circuit_img}}},
    };

    @Test
    public void everyCircuitRowOpensItsPageAndItsDrawing() {
        Circuits menu = start(Circuits.class);
        // Both the menu and each category list are looked up by R.id.list and cast to AbsListView,
        // so a layout using another id or widget fails here.
        AbsListView categories = (AbsListView) menu.findViewById(R.id.list);
        // The menu must show exactly the nine categories in the table.
        assertEquals(CATEGORIES.length, categories.getAdapter().getCount());
        for (Object[] category : CATEGORIES) {
            Intent opened = tapLabel(menu, categories, (String) category[0]);
            assertStarts((Class<?>) category[1], opened);
            // follow turns the intent into the category's list activity, so its rows can be
            // tapped.
            Activity circuitList = follow(opened);
            Object[][] rows = (Object[][]) category[2];
            AbsListView list = (AbsListView) circuitList.findViewById(R.id.list);
            // The category label serves as the failure message, naming the list whose row count
            // differs from the table.
            assertEquals((String) category[0], rows.length, list.getAdapter().getCount());
            for (Object[] row : rows) {
                Intent pageIntent = tapLabel(circuitList, list, (String) row[0]);
                assertStarts((Class<?>) row[1], pageIntent);
                Activity page = follow(pageIntent);
                // The search starts at android.R.id.content, the root holding the activity's
                // layout, and takes the first ImageView found depth-first. The schematic must
                // therefore be the page's first image in layout order.
                ImageView schematic = schematic(page.findViewById(android.R.id.content));
                assertNotNull(row[0] + " shows no schematic", schematic);
                // row[2] is unboxed to the int drawable id. getCreatedFromResId gives the resource
                // the shown drawable was loaded from, so a page showing another circuit's image
                // fails with the row's label.
                assertEquals((String) row[0], (int) (Integer) row[2], shadowOf(schematic.getDrawable()).getCreatedFromResId());
                schematic.performClick();
                // Robolectric records the intents this page starts, and the next one must be the
                // PicViewer intent from the click.
                Intent viewer = shadowOf(page).getNextStartedActivity();
                assertStarts(PicViewer.class, viewer);
                // The drawable id must also reach PicViewer through the "name" extra, where the
                // default 0 means it was missing.
                assertEquals((String) row[0], (int) (Integer) row[2], viewer.getIntExtra("name", 0));
            }
        }
    }

    @Test
    public void everyCircuitsGridCellOpensItsList() {
        CircuitsGrid grid = start(CircuitsGrid.class);
        // The grid is looked up by R.id.gridView1, not R.id.list.
        AbsListView cells = (AbsListView) grid.findViewById(R.id.gridView1);
        // There must be one cell per category, the same nine as the list. Only the screen each
        // cell starts is checked, and nothing is followed.
        assertEquals(CATEGORIES.length, cells.getAdapter().getCount());
        for (Object[] category : CATEGORIES) {
            assertStarts((Class<?>) category[1], tapLabel(grid, cells, (String) category[0]));
        }
    }

    /**
     * Depth-first, pre-order search for the first ImageView under view, the view itself included.
     * It returns null when there is none, which the caller reports with the row's label. Any
     * ImageView subclass, such as ImageButton, also matches.
     */
    private static ImageView schematic(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order, and the first match in any subtree ends the
            // search, so an earlier sibling's image wins over a later one.
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = schematic(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // A view that is neither an ImageView nor a group is a leaf without an image, so its
        // branch yields nothing.
        return null;
    }
}
