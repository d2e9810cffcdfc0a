import java.awt.Frame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Tests that each start the program anew and close every window it opened. */
abstract class WindowTest {

	CharacterExChange w;

	@BeforeEach
	void start() throws Exception {
		w = Gui.start();
	}

	@AfterEach
	void close() throws Exception {
		for (Frame f : Frame.getFrames()) Gui.edt(f::dispose);
	}
}
