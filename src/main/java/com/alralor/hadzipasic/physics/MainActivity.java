/*
 * Builds a categorized physics formula sheet and shows it in an expandable list, with one
 * collapsible group per topic and one text row per formula. onCreate inflates the layout and finds
 * the list view. It then calls initData to fill a list of group titles and a map from each title
 * to its formula rows, and hands both to the same-package ExpandableListAdapter. All data is
 * hard-coded string literals built once per activity creation, so the adapter's contents never
 * change after it is attached.
 */
package com.alralor.hadzipasic.physics;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The screen's single activity: it owns both data structures and passes them to the adapter by
 * reference instead of keeping separate copies.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Resolved from the inflated layout in onCreate, so it is null until setContentView has run.
     */
    private ExpandableListView listView;

    /**
     * Created only after initData has populated the header list and map, because it is constructed
     * from those two references.
     */
    private ExpandableListAdapter listAdapter;

    /**
     * Group titles in display order; the group position shown on screen is the index in this list,
     * which also supplies the map keys.
     */
    private List<String> listDataHeader;

    /**
     * Child rows keyed by group title; a HashMap has no ordering of its own, so group order comes
     * only from listDataHeader.
     */
    private HashMap<String, List<String>> listHash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lets the superclass restore saved state before the view hierarchy is built; the data
        // itself is rebuilt from literals every time and is never read from the bundle.
        super.onCreate(savedInstanceState);

        // Must precede findViewById, otherwise the lookup of lvExp has no hierarchy to search and
        // returns null.
        this.setContentView(R.layout.activity_main);

        // The cast assumes the layout's lvExp element is an ExpandableListView; a different widget
        // type there would throw ClassCastException at startup.
        this.listView = (ExpandableListView) this.findViewById(R.id.lvExp);

        // Populates both fields first; passing them to the adapter before this call would pass
        // nulls.
        this.initData();

        // Receives the activity as context plus the two structures, so the adapter reads the same
        // list and map objects that initData filled.
        this.listAdapter = new ExpandableListAdapter(this, this.listDataHeader, this.listHash);

        // Attaching the adapter is the last step, so the view first queries data that is already
        // complete.
        this.listView.setAdapter(this.listAdapter);

    }

    /**
     * Creates fresh collections on each call, replacing any earlier contents, then fills five
     * groups: 59 mechanics rows, 18 thermal rows, 12 wave and optics rows, 34 electricity and
     * magnetism rows, and 16 modern physics rows.
     */
    private void initData(){

        this.listDataHeader = new ArrayList<>();

        this.listHash = new HashMap<>();

        // Each title string is used twice: once as the displayed group label and once, via
        // listDataHeader.get, as the map key, so any edit to a title changes both consistently.
        String mechanicsHeader = "Mechanichs";
        String thermalHeader = "Thermal Physics";
        String wavesHeader = "Waves,Optics";
        String electricityHeader = "Electricity,Magnetism";
        String modernHeader = "Modern Physics";

        // These five adds fix group positions 0 to 4; the put calls at the end look titles up by
        // the same indices, so reordering here also changes which child list each title receives
        // unless those indices are updated too.
        this.listDataHeader.add(mechanicsHeader);
        this.listDataHeader.add(thermalHeader);
        this.listDataHeader.add(wavesHeader);
        this.listDataHeader.add(electricityHeader);
        this.listDataHeader.add(modernHeader);

        // Adding child data
        List<String> mechanichs = new ArrayList<>();
        // Each row follows a "name- formula" pattern: a short label, a hyphen, then one or more
        // forms of the formula separated by commas. The adapter receives only the whole string and
        // never the parts. Unicode escapes encode Greek letters and math symbols, and exponents
        // are written as trailing plain digits, as in "v2".
        mechanichs.add("velocity- v\u0305 =\u0394s/\u0394t , v =ds/dt");
        mechanichs.add("acceleration- a\u0305 =\u0394v/\u0394t , a =dv/dt");
        mechanichs.add("equations of motion- v = v0 + at , x = x0 + v0t + \u00bdat2 , v2 = v02 + 2a(x \u2212 x0) , v\u0305 = \u00bd(v + v0)");
        mechanichs.add("newton's 2nd law- \u2211F = ma , \u2211F = dp/dt");
        mechanichs.add("weight- W = mg");
        mechanichs.add("dry friction- \u0192 \u2264 \u03bcN");
        mechanichs.add("centripetal accel.- ac = v2/r , ac = \u2212 \u03c92r");
        mechanichs.add("momentum- p = mv");
        mechanichs.add("impulse- J = F\u0305\u0394t , J =\u2320F dt");
        mechanichs.add("impulse-momentum- F\u0305\u0394t = m\u0394v , \u2320F dt = \u0394p");
        mechanichs.add("work- W = F\u0305\u0394s cos \u03b8 , W = \u2320F \u00b7 ds");
        mechanichs.add("work-energy- F\u0305\u0394s cos \u03b8 = \u0394E , \u2320F \u00b7 ds = \u0394E");
        mechanichs.add("kinetic energy- K = \u00bdmv2");
        mechanichs.add("general p.e.- \u0394U = \u2212\u2320F \u00b7 ds,F = \u2212 \u2207U");
        mechanichs.add("gravitational p.e.- \u0394Ug = mg\u0394h");
        mechanichs.add("efficiency- \u03b7 =W_out/E_in");
        mechanichs.add("power- P\u0305 = \u0394W/\u0394t , P =dW/dt");
        mechanichs.add("power-velocity- P\u0305 = F\u0305v cos \u03b8 , P = F \u00b7 v");
        mechanichs.add("angular velocity- \u03c9\u0305 = \u0394\u03b8/\u0394t , \u03c9 = d\u03b8/dt , v = \u03c9 \u00d7 r");
        mechanichs.add("angular acceleration- \u03b1\u0305= \u0394\u03c9/\u0394t , \u03b1 =d\u03c9/dt , a = \u03b1 \u00d7 r \u2212 \u03c92 r ");
        mechanichs.add("equations of rotation- \u03c9 = \u03c90 + \u03b1t,,\u03b8 = \u03b80 + \u03c90t + \u00bd\u03b1t2,\u03c92 = \u03c902 + 2\u03b1(\u03b8 \u2212 \u03b80),\u03c9\u0305 = \u00bd(\u03c9 + \u03c90)");
        mechanichs.add("2nd law for rotation- \u2211 \u03c4 = I\u03b1 , \u2211 \u03c4 = dL/dt");
        mechanichs.add("torque- \u03c4 = rF sin \u03b8 , t\u03c4 = r \u00d7 F");
        mechanichs.add("moment of inertia- I = \u2211 mr2 , I = \u2320r2dm");
        mechanichs.add("rotational work- W = \u03c4\u0305\u0394\u03b8 , W = \u2320\u03c4 \u00b7 d\u03b8");
        mechanichs.add("rotational power- P = \u03c4\u03c9 cos \u03b8 , P = \u03c4 \u00b7 \u03c9");
        mechanichs.add("rotational k.e.- K = \u00bdI\u03c92");
        mechanichs.add("angular momentum- L = mrv sin \u03b8,,L = r \u00d7 p,L = I\u03c9");
        mechanichs.add("universal gravitation- Fg = \u2212 Gm1m2/r2\u00b7r\u0302");
        mechanichs.add("gravitational field- g = \u2212 Gm/r2\u00b7r\u0302");
        mechanichs.add("gravitational p.e.- Ug = \u2212 Gm1m2/r");
        mechanichs.add("gravitational potential- Vg = \u2212 Gm/r");
        mechanichs.add("orbital speed- v = \u221aGm/r");
        mechanichs.add("escape speed- v = \u221a2Gm/r");
        mechanichs.add("hooke's law-F = \u2212 k\u0394x");
        mechanichs.add("elastic p.e.- Us = \u00bdk\u0394x2");
        mechanichs.add("s.h.o.-T = 2\u03c0 \u221am/k");
        mechanichs.add("simple pendulum- T = 2\u03c0 \u221a\u2113/g");
        mechanichs.add("frequency-\u0192 = 1/T");
        mechanichs.add("angular frequency- \u03c9 = 2\u03c0\u0192");
        mechanichs.add("density- \u03c1 =m/V");
        mechanichs.add("pressure- P = F/A");
        mechanichs.add("pressure in a fluid- P = P0 + \u03c1gh");
        mechanichs.add("buoyancy- B = \u03c1gV_displaced");
        mechanichs.add("mass flow rate-qm = m/t");
        mechanichs.add("volume flow rate-qV =V/t");
        mechanichs.add("mass continuity- \u03c11A1v1 = \u03c12A2v2");
        mechanichs.add("volume continuity- A1v1 = A2v2");
        mechanichs.add("bernoulli's equation- P1 + \u03c1gy1 + \u00bd\u03c1v12 =\t P2 + \u03c1gy2 + \u00bd\u03c1v22");
        mechanichs.add("dynamic viscosity- F\u0305/A=\u03b7\u00b7\u0394vx/\u0394z");
        mechanichs.add("kinematic viscosity- \u03bd = \u03b7/\u03c1");
        mechanichs.add("drag-R = \u00bd\u03c1CAv2");
        mechanichs.add("mach number- Ma = v/c");
        mechanichs.add("reynolds number-Re = \u03c1vD/\u03b7");
        mechanichs.add("froude number- Fr = v/\u221ag\u2113");
        mechanichs.add("young's modulus- F/A= E\u00b7\u0394\u2113A/\u21130");
        mechanichs.add("shear modulus- F/A= G\u00b7\u0394x/y");
        mechanichs.add("bulk modulus- F/A=K \u00b7\u0394V/V0");
        mechanichs.add("surface tension- \u03b3 = F/\u2113");

        // Same row format as the mechanics group. An identical row may appear in more than one
        // group, since each group owns its own list; "frequency-ƒ = 1/T" is in both mechanics and
        // waves.
        List<String> Thermal_Physics = new ArrayList<>();
        Thermal_Physics.add("solid expansion- \u0394\u2113 = \u03b1\u21130\u0394T,\u0394A = 2\u03b1A0\u0394T,\u0394V = 3\u03b1V0\u0394T");
        Thermal_Physics.add("liquid expansion- \u0394V = \u03b2V0\u0394T");
        Thermal_Physics.add("sensible heat- Q = mc\u0394T");
        Thermal_Physics.add("latent heat- Q = mL");
        Thermal_Physics.add("ideal gas law-PV = nRT");
        Thermal_Physics.add("molecular constants-nR =Nk");
        Thermal_Physics.add("molecular k.e.-\u27e8K\u27e9 = 3/2\u00b7kT");
        Thermal_Physics.add("molecular speeds-vp = \u221a2kT/m , \u27e8v\u27e9 = \u221a8kT/\u03c0m , vrms = \u221a3kT/m");
        Thermal_Physics.add("heat flow rate- \u03a6\u0305 = \u0394Q/\u0394t,\u03a6 = dQ/dt");
        Thermal_Physics.add("thermal conduction- \u03a6 = kA\u0394T/\u2113");
        Thermal_Physics.add("stefan-boltzmann law-\u03a6 = \u03b5\u03c3A(T4 \u2212 T04)");
        Thermal_Physics.add("wien displacement law-\u03bbmax = b/T");
        Thermal_Physics.add("internal energy-\u0394U = 3\u20442nR\u0394T");
        Thermal_Physics.add("thermodynamic work-W = \u2212\u2320P dV");
        Thermal_Physics.add("1st law of thermo.-\u0394U = Q + W");
        Thermal_Physics.add("entropy\u0394S = \u0394Q/T,,S = k log w");
        Thermal_Physics.add("efficiency-\u2130real = 1 \u2212 QC/QH,\u2130ideal = 1 \u2212TC/TH");
        Thermal_Physics.add("c.o.p.-COPreal = QC/QH \u2212 QC,,COPideal = TC/TH \u2212 TC");

        // Holds 12 rows and is stored under the key at index 2, "Waves,Optics". The comma is part
        // of the title text and is not a separator.
        List<String> Waves_Optics = new ArrayList<>();
        Waves_Optics.add("periodic waves- v = \u0192\u03bb");
        Waves_Optics.add("frequency-\u0192 = 1/T");
        Waves_Optics.add("beat frequency-f_beat = f_high \u2212 f_low");
        Waves_Optics.add("intensity-I = \u27e8P\u27e9/A");
        Waves_Optics.add("intensity level-LI = 10 log(I/I0)");
        Waves_Optics.add("pressure level-LP = 20 log(\u2206P/\u2206P0");
        Waves_Optics.add("interference fringes-n\u03bb = d sin \u03b8 , n\u03bb/d\u2248 x/L");
        Waves_Optics.add("index of refraction-n = c/v");
        Waves_Optics.add("snell's law-n1 sin \u03b81 = n2 sin \u03b82");
        Waves_Optics.add("critical angle-sin \u03b8c = n2/n1");
        Waves_Optics.add("image location- 1/f=1/do+1/di");
        Waves_Optics.add("image size-M = hi/ho=di/do");

        // The largest list after mechanics, holding 34 rows. Some rows contain ",," between
        // formula forms; the text is stored and passed on exactly as written.
        List<String> Electricity_Magnetism = new ArrayList<>();
        Electricity_Magnetism.add("coulomb's law- F = kq1q2/r2 ");
        Electricity_Magnetism.add("electric field, def.- E = FE/q");
        Electricity_Magnetism.add("electric potential, def.- \u0394V =\u0394UE/q");
        Electricity_Magnetism.add("field & potential- E\u0305 =-\u2206V/d , E =\u2212\u2207V");
        Electricity_Magnetism.add("electric field-E = k \u2211 q/r2 r\u0302,E = k \u2320dq/r2 r\u0302");
        Electricity_Magnetism.add("electric potential-V = k \u2211 q/r , V = k \u2320dq/r");
        Electricity_Magnetism.add("capacitance- C = Q/V ");
        Electricity_Magnetism.add("plate capacitor-C = \u03ba\u03b50A/d ");
        Electricity_Magnetism.add("cylindrical capacitor-C = 2\u03c0\u03ba\u03b50\u2113/ln(b/a) ");
        Electricity_Magnetism.add("spherical capacitor-C = 4\u03c0\u03ba\u03b50/(1/a) \u2212 (1/b) ");
        Electricity_Magnetism.add("capacitive p.e.-U = 1/2\u00b7CV2 =1/2\u00b7 Q2/C=1/2\u00b7QV ");
        Electricity_Magnetism.add("electric current-I\u0305 = \u0394q/\u0394t,,I = dq/dt ");
        Electricity_Magnetism.add("ohm's law-V = IR,E = \u03c1J,J = \u03c3E");
        Electricity_Magnetism.add("resitivity-conductivity-\u03c1 = 1/\u03c3 ");
        Electricity_Magnetism.add("electric resistance-R = \u03c1\u2113/A ");
        Electricity_Magnetism.add("electric power-P = VI = I2R = V2/R ");
        Electricity_Magnetism.add("resistors in series-Rs = \u2211 Ri ");
        Electricity_Magnetism.add("resistors in parallel-1/Rp=\u2211 1/Ri ");
        Electricity_Magnetism.add("capacitors in series-1/Cs=\u2211 1/Ci ");
        Electricity_Magnetism.add("capacitors in parallel-Cp = \u2211 Ci ");
        Electricity_Magnetism.add("magnetic force, charge -FB = qvB sin \u03b8,,FB = qv \u00d7 B ");
        Electricity_Magnetism.add("magnetic force, current-FB = I\u2113B sin \u03b8,,dFB = I d\u2113 \u00d7 B ");
        Electricity_Magnetism.add("biot-savart law-B = \u03bc0I/4\u03c0 \u2320ds \u00d7 r\u0302/r2");
        Electricity_Magnetism.add("solenoid-B = \u00b50nI");
        Electricity_Magnetism.add("straight wire-B = \u03bc0I/2\u03c0r");
        Electricity_Magnetism.add("parallel wires-FB/\u2113= \u03bc0/2\u03c0\u00b7I1I2/r");
        Electricity_Magnetism.add("electric flux-\u03a6E = EA cos \u03b8,,\u03a6E = \u2320E \u00b7 dA");
        Electricity_Magnetism.add("magnetic flux-\u03a6B = BA cos \u03b8,\u03a6B = \u2320B \u00b7 dA");
        Electricity_Magnetism.add("motional emf\u2130 = B\u2113v");
        Electricity_Magnetism.add("induced emf-\u2130\u0305 = \u2212 \u0394\u03a6B/\u0394t,\u2130 = \u2212 d\u03a6B/dt");
        Electricity_Magnetism.add("gauss's law-\u222fE \u00b7 dA = Q/\u03b50,\u2207 \u00b7 E = \u03c1/\u03b50");
        Electricity_Magnetism.add("no one's law-\u222fB \u00b7 dA = 0,\u2207 \u00b7 B =0");
        Electricity_Magnetism.add("faraday's law-\u222eE \u00b7 ds = \u2212 d\u03a6B/dt,\u2207 \u00d7 E = \u2212 \u2202B/\u2202t");
        Electricity_Magnetism.add("ampere's law-\u222eB \u00b7 ds = \u03bc0\u03b50\u00b7d\u03a6E/dt+\u03bc0I,,\u2207 \u00d7 B = \u03bc0\u03b50\u00b7\u2202E/\u2202t+\u03bc0 J");

        // The final group, holding 16 rows and stored under index 4.
        List<String> Modern_Physics = new ArrayList<>();
        Modern_Physics.add("time dilation-t' = t\u221a(1 \u2212 v2/c2)");
        Modern_Physics.add("length contraction-\u2113' = \u2113 \u221a(1 \u2212 v2/c2)");
        Modern_Physics.add("relativistic mass-m' = m/\u221a(1 \u2212 v2/c2)");
        Modern_Physics.add("relative velocity-u' = u + v/1 + uv/c2");
        Modern_Physics.add("relativistic energy-E = mc2/\u221a(1 \u2212 v2/c2)");
        Modern_Physics.add("relativistic momentum-p = mv/\u221a(1 \u2212 v2/c2)");
        Modern_Physics.add("energy-momentum-E2 = p2c2 + m02c4");
        Modern_Physics.add("mass-energy-E = mc2");
        Modern_Physics.add("relativistic doppler effect-\u03bb/\u03bb0=\u01920/\u0192=\u221a(1 + v/c/1 \u2212 v/c)");
        Modern_Physics.add("photon energy-E = hf");
        Modern_Physics.add("photoelectric effect-Kmax = E \u2212 \u03d5 = h(\u0192 \u2212 \u01920)");
        Modern_Physics.add("photon momentum-p = h/\u03bb");
        Modern_Physics.add("schroedinger's equation-i\u210f \u2202/\u2202t\u00b7\u03a8(r,t) = \u2212\u210f2/2m\u00b7\u22072\u03a8(r,t) + V(r)\u03a8(r,tE\u03c8(r) = \u2212\u210f2/2m\u00b7\u22072\u03c8(r) + V(r)\u03c8(r");
        Modern_Physics.add("uncertainty principle-\u0394px\u0394x \u2265 \u210f/2,\u0394E\u0394t \u2265 \u210f/2");
        Modern_Physics.add("rydberg equation-1/\u03bb= \u2212R\u221e(1/n2-1/n02)");
        Modern_Physics.add("half life-N = N02\u2212t/\u03c4");

        // Keys come from the header list instead of repeated literals, so each list is stored
        // under exactly the string that names its group. Two equal titles would make the later put
        // overwrite the earlier list, leaving both groups showing the same rows.
        this.listHash.put(this.listDataHeader.get(0),mechanichs);
        this.listHash.put(this.listDataHeader.get(1),Thermal_Physics);
        this.listHash.put(this.listDataHeader.get(2),Waves_Optics);
        this.listHash.put(this.listDataHeader.get(3),Electricity_Magnetism);
        // After this put, every title in listDataHeader has an entry in the map. A title added to
        // the header list without a matching put would have no child list behind it.
        this.listHash.put(this.listDataHeader.get(4),Modern_Physics);
    }
}
