import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.security.Permission;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Drives the program's windows as a user would: on the event thread, through its menus and dialogs. */
class Gui {

	/** Every status handed to System.exit while exits are caught. */
	static final BlockingQueue<Integer> exits = new LinkedBlockingQueue<>();

	/** Turns System.exit into a SecurityException and records its status. */
	static void catchExits() {
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) { }
			public void checkExit(int status) {
				exits.add(status);
				throw new SecurityException("exit " + status);
			}
		});
	}

	static int nextExit() throws InterruptedException {
		Integer status = exits.poll(10, TimeUnit.SECONDS);
		if (status == null) throw new AssertionError("the program did not end");
		return status;
	}

	static <T> T edt(Callable<T> call) throws Exception {
		FutureTask<T> task = new FutureTask<>(call);
		SwingUtilities.invokeAndWait(task);
		return task.get();
	}

	static void edt(Runnable run) throws Exception {
		SwingUtilities.invokeAndWait(run);
	}

	/** Starts the program through main() and returns the window that it opened. */
	static CharacterExChange start() throws Exception {
		List<Frame> before = List.of(Frame.getFrames());
		edt(() -> CharacterExChange.main(new String[0]));
		return newWindow(before);
	}

	static CharacterExChange newWindow(List<Frame> before) {
		for (Frame frame : Frame.getFrames())
			if (frame instanceof CharacterExChange && !before.contains(frame)) return (CharacterExChange) frame;
		throw new AssertionError("no new window");
	}

	/** The menu item reached from the window's menu bar through the given labels. */
	static JMenuItem item(JMenuBar bar, String... path) {
		Component[] items = new Component[bar.getMenuCount()];
		for (int i = 0; i < items.length; i++) items[i] = bar.getMenu(i);
		JMenuItem found = null;
		for (String label : path) {
			found = null;
			for (Component c : items)
				if (c instanceof JMenuItem && label.equals(((JMenuItem) c).getText())) found = (JMenuItem) c;
			if (found == null) throw new AssertionError("no menu item " + label);
			if (found instanceof JMenu) items = ((JMenu) found).getMenuComponents();
		}
		return found;
	}

	static void choose(CharacterExChange window, String... path) throws Exception {
		edt(() -> item(window.getJMenuBar(), path).doClick(0));
	}

	/** Chooses the item without waiting, for items that open a modal dialog. */
	static void chooseLater(JMenuBar bar, String... path) {
		SwingUtilities.invokeLater(() -> item(bar, path).doClick(0));
	}

	static <T extends Window> T showing(Class<T> type) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing()) return type.cast(w);
			Thread.sleep(50);
		}
		throw new AssertionError("no " + type.getSimpleName() + " shown");
	}

	/** Answers the file dialog that is showing with the given file. */
	static void answer(File file) throws Exception {
		FileDialog dialog = showing(FileDialog.class);
		edt(() -> {
			dialog.setDirectory(file.getParent() + File.separator);
			dialog.setFile(file.getName());
			dialog.setVisible(false);
		});
		edt(() -> { });
	}

	/** Answers the option pane that is showing with the given value and returns its message. */
	static Object answer(int value) throws Exception {
		JOptionPane pane = find(showing(JDialog.class), JOptionPane.class);
		edt(() -> pane.setValue(value));
		edt(() -> { });
		return pane.getMessage();
	}

	static <T extends Component> T find(Container container, Class<T> type) {
		for (Component c : container.getComponents()) {
			if (type.isInstance(c)) return type.cast(c);
			if (c instanceof Container) {
				T found = find((Container) c, type);
				if (found != null) return found;
			}
		}
		return null;
	}
}
