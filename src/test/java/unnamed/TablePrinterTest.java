package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

class TablePrinterTest {

	@Test
	void printsTheResultsTableOverNumberedPagesAndRestoresTheLabel() {
		LoadInputFrame frame = new LoadInputFrame(true);
		try {
			ResultsDialog dialog = new ResultsDialog(frame, 4, frame.buildData());
			JTable table = Finder.first(dialog, JTable.class);
			JLabel header = new JLabel("Procesando páginas");
			header.setSize(200, 15);
			// Keeps every text the label is given while the pages are printed.
			List<String> texts = new ArrayList<>();
			header.addPropertyChangeListener("text", e -> texts.add((String) e.getNewValue()));
			JLabel footer = new JLabel("Archivo: archivo nuevo");
			footer.setSize(400, 100);

			TablePrinter printer = new TablePrinter();
			printer.headerLabel = header;
			printer.table = table;
			printer.footer = footer;
			// A page far shorter than the table, so its rows need several pages.
			Paper paper = new Paper();
			paper.setSize(612, 500);
			paper.setImageableArea(72, 72, 468, 356);
			PageFormat format = new PageFormat();
			format.setPaper(paper);
			BufferedImage image = new BufferedImage(612, 500, BufferedImage.TYPE_INT_RGB);

			int pages = 0;
			int answer;
			do {
				Graphics2D g = image.createGraphics();
				answer = printer.print(g, format, pages);
				g.dispose();
				assertEquals("Procesando páginas", header.getText());
				if (answer == Printable.PAGE_EXISTS)
					pages++;
				// No page can hold less than one row.
				assertTrue(pages <= table.getRowCount());
			} while (answer == Printable.PAGE_EXISTS);

			assertEquals(Printable.NO_SUCH_PAGE, answer);
			assertTrue(pages > 1);
			List<String> expected = new ArrayList<>();
			for (int i = 1; i <= pages; i++) {
				expected.add("Página " + i + "/" + pages);
				expected.add("Procesando páginas");
			}
			assertEquals(expected, texts);
		} finally {
			frame.dispose();
		}
	}

	/** A label that keeps the height on the page at which it is painted, instead of painting. */
	static JLabel placed(List<Double> tops, int width, int height) {
		JLabel label = new JLabel() {
			@Override
			public void paintAll(Graphics g) {
				tops.add(((Graphics2D) g).getTransform().getTranslateY());
			}
		};
		label.setSize(width, height);
		return label;
	}

	@Test
	void aHeaderWiderThanThePageKeepsItsHeightAboveTheFooter() {
		List<Double> tops = new ArrayList<>();
		TablePrinter printer = new TablePrinter();
		// Twice the 468 points a letter page prints across, so the header is narrowed by half.
		printer.headerLabel = placed(tops, 936, 15);
		printer.footer = placed(tops, 400, 100);
		printer.table = new JTable(3, 2);
		Graphics2D g = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB).createGraphics();
		assertEquals(Printable.PAGE_EXISTS, printer.print(g, new PageFormat(), 0));
		assertEquals(15 + 20, tops.get(1) - tops.get(0), 1e-9);
	}
}
