/**
 * The About box of the application menu: the frame of Demonstrations, with a title and a label
 * that names the program. OK hides it, so the same instance can be shown again.
 */
public class AboutBox extends Demonstrations {


    public AboutBox() {
		
		super();
		
		setTitle("About Character exChange");
		
		demosText.setText("Character exChange");
		
	}

}
