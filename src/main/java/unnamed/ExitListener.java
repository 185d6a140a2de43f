/*
 * Ends the Java process with exit status zero whenever any action it listens to fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExitListener
  implements ActionListener
{
   final LoadInputFrame frame;

   ExitListener(LoadInputFrame frame)
   {
      this.frame = frame;
   }

   public void actionPerformed(ActionEvent event)
   {
      System.exit(0);
   }
}
