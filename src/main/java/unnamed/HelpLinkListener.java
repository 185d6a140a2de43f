/*
 * Makes links in the help dialog's editor pane navigable. Only ACTIVATED events act, so merely
 * hovering over a link does nothing.
 */
package unnamed;

import java.io.IOException;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

final class HelpLinkListener implements HyperlinkListener {
	final HelpDialog helpDialog;
	
	HelpLinkListener(HelpDialog helpDialog) {
		this.helpDialog = helpDialog;
	}
	public void hyperlinkUpdate(HyperlinkEvent evt) {
		if (evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			// Links aimed at a named frame are loaded into that frame by the document. Other links
			// replace the whole page, and a failed load only prints the error.
			if (evt instanceof HTMLFrameHyperlinkEvent) { HTMLDocument doc = (HTMLDocument)helpDialog.editorPane.getDocument();
			  doc.processHTMLFrameHyperlinkEvent((HTMLFrameHyperlinkEvent)evt);
			} else {
			      try {
			    	  helpDialog.editorPane.setPage(evt.getURL()); } catch (IOException e) {
			      System.out.println("IOE: " + e); }
			  }
			}
			
	}
}
