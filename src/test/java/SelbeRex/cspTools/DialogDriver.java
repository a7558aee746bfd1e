package SelbeRex.cspTools;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Drives a modal dialog from a second thread, through its components, as a user would.
 */
public class DialogDriver {

  /** Runs steps on the event thread once a dialog shows; the caller then opens the dialog. */
  public static void whenShown(Consumer<Dialog> steps) {
    // Polls from its own thread because the caller's thread blocks in the dialog's show(); only
    // the first showing dialog gets the steps.
    Thread t = new Thread(() -> {
      try {
        while (true) {
          for (Window w : Window.getWindows())
            if (w instanceof Dialog && w.isShowing()) {
              // The steps run on the event thread, where AWT expects its components to be changed.
              EventQueue.invokeAndWait(() -> steps.accept((Dialog) w));
              return;
            }
          Thread.sleep(20);
        }
      } catch (Exception e) {
        // Ends only this thread; the dialog stays open and the test runs until its timeout.
        throw new RuntimeException(e);
      }
    });
    // Daemon, so a thread that is still polling does not keep the JVM alive.
    t.setDaemon(true);
    t.start();
  }

  public static <T> List<T> find(Container c, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component child : c.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      // Depth first: a matching container comes before the components inside it.
      if (child instanceof Container) found.addAll(find((Container) child, type));
    }
    return found;
  }

  public static void press(Container c, String label) {
    // Every button with this label is pressed, not only the first.
    for (Button b : find(c, Button.class))
      if (b.getLabel().equals(label))
        b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
  }

  /** Types text into the field and presses Enter. */
  public static void enter(TextField field, String text) {
    field.setText(text);
    field.dispatchEvent(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, text));
  }

  public static void pick(Choice choice, String item) {
    choice.select(item);
    // select() alone fires no ItemEvent, so the listeners are driven by hand.
    choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
  }
}
