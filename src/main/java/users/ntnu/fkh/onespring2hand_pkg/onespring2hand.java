/*
 * Models a spring of rest length L0 that two draggable hands can grip at its ends, and shows the
 * forces k*(L-L0) on the spring and on each hand. Public fields hold the state that view elements
 * read and write. The _method_for_ callbacks either compute element properties or react to drags,
 * buttons, sliders and check boxes; each action runs between disableLoop and enableLoop so the
 * loop cannot run mid-change. The constructor builds a onespring2handSimulation, which creates the
 * view and runs its reset. step() is empty, so the picture changes only through user actions.
 */
package users.ntnu.fkh.onespring2hand_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class onespring2hand extends AbstractModel {
	
	/**
	 * Also assigned by onespring2handSimulation's constructor, which stores itself here and the
	 * view it builds in _view.
	 */
	public onespring2handSimulation _simulation = null;
	public onespring2handView _view = null;
	public onespring2hand _model = this;
	
	public int _getStepsPerDisplay() { return 1; }
	
	public static String _getEjsModel() { return "users/ntnu/fkh/onespring2hand.xml"; }
	
	public static String _getModelDirectory() { return "users/ntnu/fkh/"; }
	
	/**
	 * Lists the one hand image that both hand elements load.
	 */
	public static Set<String> _getEjsResources() {
		Set<String> resources = new HashSet<String>();
		resources.add("users/ntnu/fkh/_data/graspingHand.gif");
		return resources;
	}

	/**
	 * Starts the EJS Model as an Application
	 * @param _args command-line options
	 */
	public static void main(String[] _args) {
		// Only -_lookAndFeel takes a value, read from the following argument; the two decoration
		// flags just toggle, and the last one given wins.
		String _lookAndFeel = null; boolean _decorateWindows = true;
		if (_args!=null) {
			for (int _i=0;_i<_args.length;_i++) {
				if (_args[_i].equals("-_lookAndFeel"))
					_lookAndFeel = _args[++_i];
				else if (_args[_i].equals("-_decorateWindows"))
					_decorateWindows = true;
				else if (_args[_i].equals("-_doNotDecorateWindows"))
					_decorateWindows = false;
			}
		}
		if (_lookAndFeel!=null) {
			OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
		}
		ResourceLoader.addSearchPath("users/ntnu/fkh/");
		boolean _ejs = false;
		try {
			_ejs = System.getProperty("osp_ejs")!=null;
			if (_ejs) Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
		} catch (Exception _ignored) { _ejs = false; }
		// A missing or non-numeric screen property makes parseInt throw, which is ignored so the
		// default screen stays.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
		catch(Exception _ignored) {}
		if (!_ejs) Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
		new onespring2hand(_args);
	}

	/**
	 * Starts the EJS Model
	 */
	public onespring2hand() { this(null,null,null,null,null,false); } // via Java application

	/**
	 * Starts the EJS Model
	 * @param _args command-line options
	 */
	public onespring2hand(String[] _args) { this(null,null,null,null,_args,true); } // via Java application
	
	/**
	 * Constructor for Applet
	 * @param _windowName
	 * @param _windowParent
	 * @param _codeBase
	 * @param _applet
	 * @param _args
	 * @param _resetFirst
	 */
    public onespring2hand(String _windowName, Frame _windowParent, URL _codeBase, LauncherApplet _applet, String[] _args, boolean _resetFirst) {
    	__theArguments =_args;
		__theApplet = _applet;
    	
		NumberFormat _fmt = NumberFormat.getInstance();
		if (_fmt instanceof DecimalFormat) {
			DecimalFormatSymbols _symbols = ((DecimalFormat) _fmt).getDecimalFormatSymbols();
			_symbols.setDecimalSeparator('.');
			((DecimalFormat) _fmt).setDecimalFormatSymbols(_symbols);
		}
		// The simulation's constructor creates the view and runs its reset, so the view read back
		// on the next line already exists.
		_simulation = new onespring2handSimulation(this,_windowName,_windowParent,_codeBase,_resetFirst);
		_view = (onespring2handView)_simulation.getView();
		// Arguments are processed only after model, simulation and view are linked.
		_simulation.processArguments(_args);
	}

	public View getView() { return _view; }
	public Simulation getSimulation() { return _simulation; }
	public void _resetSolvers() {
		_external.resetIC();
	}
	public String  _externalInitCommand(String _command) {
		return "";
	} 
	public synchronized void _externalSetValues(boolean _preset, ExternalApp _external) { }
	public synchronized void _externalGetValues(boolean _preset, ExternalApp _external) { }
	

	/**
	 * Derived start values depend on declaration order: range 50 gives xmin -50, ymax 25, size 5
	 * and size2 2.5.
	 */
	@SuppressWarnings("all") // EJS variables
	public double 
		  range = 50 
		, xmin = -range
		, xmax = range
		, ymin = -range/2
		, ymax = range/2
		, t = 0
		, dt = .05
		, size = range/10
		, size2 = size/2
		, stroke = 3
		, pi = Math.PI
		;
	@SuppressWarnings("all") // EJS variables
	public int
		  npt = 600
		;
	/**
	 * With size 5 this gives L0 = 40, L = 40 and x = -20, so the spring spans -20 to 20; the right
	 * hand starts at xhr = 60 and the left at xhl = -60, both clear of the spring.
	 */
	@SuppressWarnings("all") // EJS variables
	public double 
		  L0 = 8*size
		, L = L0
		, x = -L/2
		, y = 0
		, k = 10
		, xhr = x+2*L
		, xhl = x-L
		;
	/**
	 * touchL and touchR record whether each hand grips its spring end, and they decide whether a
	 * drag changes L or moves x.
	 */
	@SuppressWarnings("all") // EJS variables
	public boolean
		  touchL    = false		
		, touchR    = false		
		, shows     = true
		, showh     = true

		;

	//--- Methods ---//

		double dv;
	public void _constraints1(){
		
		}
	/**
	 * Rounds off to 2 decimals
	 */
	public double dvalue(double par1) {
		// The int cast truncates toward zero, so a bias of the input's sign rounds half away from
		// zero: 1.234 gives 123.4+0.5, then 123, then 1.23; -2.346 gives -234.6-0.5 = -235.1, then
		// -235, then -2.35.
		if (par1 > 0.) dv = 0.5;
		else{ if(par1 < 0) dv = -0.5; else dv = 0.; }
		return ( (int) (par1*100+dv) )/100.;
		}

	public double _method_for_spring_solenoid() {
		return ((size2/100));
	}

	public double _method_for_imagehandR_y() {
		return ((y+0));
	}

	public void _method_for_imagehandR_dragAction() {
		_simulation.disableLoop();

		if (touchR ){
			// Both hands hold, so the left end stays at x and the spring stretches to the hand, at
			// least size2 long; xhr 70 with x -20 gives L 90.
			if (touchL){  // both hands hold: L changes
				if(xhr < x + size2) xhr = x + size2;
				L = (xhr - x);
				}
			else{  // x, position is free
				// Only the right hand holds, so the spring moves rigidly with it; if its left end
				// reaches the left hand, that hand catches it and pins x there.
				x = (xhr-L);
				if(x < xhl) {
					touchL = true;
					x = xhl;
					}
				}
			}
		else {
			// Not gripping, the hand cannot pass the spring's right end x+L (20 at start);
			// reaching it snaps the hand there and grips.
			if ((xhr) < (x + L)){
				xhr = x + L;
				touchR = true;
				}
			}
		_simulation.enableLoop();
		}

	public double _method_for_imagehandL_y() {
		return ((y+0));
	}

	public double _method_for_imagehandL_sizeX() {
		return ((-size));
	}

	public void _method_for_imagehandL_dragAction() {
		_simulation.disableLoop();

		if (touchL ){			
			// Both hands hold, so L follows xhl, clamped so it stays at least size2.
			if (touchR) {  // both hands hold: L changes
				if((xhl+size2) > xhr) xhl = xhr - size2;				
				L = (xhr - xhl);
				}
			else{  // x, position is free
				// Only the left hand holds: once the rest-length end xhl+L0 would pass xhr, the
				// right hand is marked as gripping, without moving xhr.
				if ((xhl + L0) > xhr) touchR = true;
				}
			// While the left hand grips, the spring's left end follows it.
			x = xhl;
			}
		else {
			// Not gripping, the hand stops at the spring's left end and grips it.
			if (xhl > x) {
				xhl = x;
				touchL = true;			
				}
			}
		_simulation.enableLoop();
		}

	/**
	 * The hand arrows show k*(L-L0) with opposite signs, and the spring arrows use the reverse
	 * signs; with k 10 and L 50 the left hand arrow is +100 and the left spring arrow -100.
	 */
	public double _method_for_arrowHL_sizeX() {
		return ((k*(L-L0)));
	}

	public double _method_for_arrowHR_x() {
		return ((x + L));
	}

	public double _method_for_arrowHR_sizeX() {
		return ((-k*(L-L0)));
	}

	public double _method_for_arrowSL_sizeX() {
		return ((-k*(L-L0)));
		}

	public double _method_for_arrowSR_x() {
		return ((x + L));
	}

	public double _method_for_arrowSR_sizeX() {
		return ((k*(L-L0)));
	}

	public void _method_for_resetButton_action() {
		_simulation.disableLoop();
		_reset();
		_simulation.enableLoop();
	}

	public boolean _method_for_buttoninit_enabled() {
		return ((_isPaused()));
	}

	public void _method_for_buttoninit_action() {
		_simulation.disableLoop();
		_initialize();
		_simulation.enableLoop();
	}

	/**
	 * sliderL spans 2*size to 8*size, which is 10 to 40 with size 5.
	 */
	public double _method_for_sliderL_minimum() {
		return ((size*2));
	}

	public double _method_for_sliderL_maximum() {
		return ((size*8));
	}

	public void _method_for_sliderL_dragaction() {
		_simulation.disableLoop();
		// If L0 now reaches past the right hand, the spring relaxes and the hand moves to its end.
		// After that, L keeps a stretched value only when both hands hold; otherwise it becomes
		// L0.
		if(x+L0 > xhr) {L = L0; xhr = x + L;}
		if(touchR) { if(!touchL) L = L0;}
		else { if(touchL) { if(!touchR) L = L0;}
			else L = L0;}
		_simulation.enableLoop();
		}

	public double _method_for_barF_variable() {
		return(k*(L - L0));
		}

	public double _method_for_barF2_variable() {
		return((-k)*(L - L0));
		}

	/**
	 * Releasing the left hand: if the right still holds, the spring relaxes to L0 with its right
	 * end kept at xhr. The left hand then parks size units (5) left of the spring.
	 */
	public void _method_for_checkBoxtouchL_actionoff() {
		_simulation.disableLoop();
		if(touchR) {
			x = xhr - L0;
			L = L0;
		}
		xhl=x-size;
		_simulation.enableLoop();
		}

	/**
	 * Releasing the right hand relaxes the spring and parks that hand size units beyond the
	 * rest-length end.
	 */
	public void _method_for_checkBoxtouchR_actionoff() {
		_simulation.disableLoop();
		L=L0;
		xhr=x+L0+size;
		_simulation.enableLoop();		
}

	// END OF MODEL CODE

	/**
	 * Sets the default values for the simulation variables
	 */
	public synchronized void reset() {
		// Must match the field initializers in the same order, since later values derive from
		// earlier ones: size from range, L0 from size, x from L, xhr and xhl from x and L.
		range = 50;
		xmin = -range;
		xmax = range;
		ymin = -range/2;
		ymax = range/2;
		t = 0;
		dt = .05;
		size = range/10;
		size2 = size/2;
		stroke = 3;
		pi = Math.PI;
		npt = 600;
		L0 = 8*size;
		L = L0;
		x = -L/2;
		y = 0;
		k = 10;
		xhr = x+2*L;
		xhl = x-L;
		touchL    = false;
		touchR    = false;
		shows     = true;
		showh     = true;
		}

	/**
	 * Initializes the simulation variables
	 */
	public synchronized void initialize() {
		// Initialization only resets the external solver's initial conditions through
		// _resetSolvers.
		_resetSolvers();
		}

	/**
	 * Steps the simulation
	 */
	public synchronized void step() {
		
		}

	/**
	 * Updates the simulation
	 */
	public synchronized void update() {
		_constraints1();
		}

	public void _freeMemory() {
		System.gc();
		}

}
