/*
 * Prints a JTable across pages beneath a scaled header image and a header label that carries the
 * page number, with a footer component drawn only on the first page. printComponents fills the
 * three public components and starts a job; once the user confirms the print dialog, the job calls
 * print for increasing page indexes until it returns NO_SUCH_PAGE. Each call recomputes the page
 * count from the imageable area, then shrinks the image, label, footer and table to the page width
 * and paints a slice of table rows.
 */
package unnamed;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.RepaintManager;

public class TablePrinter
  implements Printable
{
  public Component headerLabel = null;
  public Component table = null;
  public Component footer = null;

  /**
   * Each scale factor is 1.0, or the imageable width divided by a wider component's width, so it
   * never exceeds 1.0; footerScale keeps its value from one print call to the next.
   */
  double headerScale = 1.0;
  double footerScale = 1.0;
  double imageScale = 1.0;
  double tableScale = 1.0;
    
 public TablePrinter()
 {    
 }   
   
 public static void printComponents(Component headerLabel, 
                                    Component table,
                                    Component footer)
 {        
    TablePrinter tp = new TablePrinter();
                
    tp.headerLabel = headerLabel;
    tp.table = table;
    tp.footer = footer;
        
    tp.startPrintJob();        
 }   
    
 public void startPrintJob()
 {       
   PrinterJob job = PrinterJob.getPrinterJob();
   job.setPrintable(this);
   job.setJobName("Forjado");
        
   // printDialog returns false when the user cancels, and in that case nothing is printed.
   if (job.printDialog())
   {
     try 
     {
       PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();   
       aset.add(OrientationRequested.PORTRAIT);      
       job.print(aset);
     }
     catch (PrinterException e)
     {
       System.out.println("Error imprimiendo: " + e);            
    }
   }
 }
     
 /**
  * The table must be a JTable and headerLabel a JLabel, since both are cast; footer can be any
  * Component.
  */
 public int print(Graphics pg, PageFormat pf, int pageNum)
 {   
   Graphics2D     g2 = (Graphics2D)pg;
                   
   // Double buffering is turned off so the components paint straight into the printer Graphics;
   // both return paths turn it back on.
   disableDoubleBuffering(headerLabel);
   disableDoubleBuffering(table);
   disableDoubleBuffering(footer);
                           
   double ih = pf.getImageableHeight();
   double iw = pf.getImageableWidth();
   
   ImageIcon iconImage = null;
   
   try
   {       
     iconImage = new 
         ImageIcon(getClass().getResource("/es/us/ait/forjado/recursos/encabezadoImpresion.gif"));   
   }
   catch(Exception ex)
   {
   }
     
   Image image = iconImage.getImage();

   imageScale = 1.0;
   if (image.getWidth(null) > iw)
     imageScale = iw / image.getWidth(null);

   double tw = ((JTable)table).getColumnModel().getTotalColumnWidth();
           
   tableScale = 1.0;
   if (tw > iw)
     tableScale = iw / tw;

   // Compute height of non-table printed area     
   double nth = image.getHeight(null)*imageScale + 20 +
      headerLabel.getHeight() + 20;
   // Only the first page carries the footer, so xth adds its height and gap to nth; footerScale
   // here is the value left by the last page-0 draw, or 1.0 before there has been one.
   double xth = footer.getHeight()*footerScale + 20 + nth;

   // Compute maximum row height in scale coordinates        
   double th = tableScale*((JTable)table).getRowHeight();

   // Compute number of rows in first table page
   int rpp0 = (int)((ih-xth)/th);

   // Compute number of rows fitting in other pages        
   int rpp = (int)((ih-nth)/th);

   // Example: with an imageable height of 700, a 100-high image at scale 1, a 20-high label, a
   // 200-high footer and 16-high rows, nth is 160, xth is 380, rpp0 is 20 and rpp is 33, so 100
   // rows take 1 + ceil(80 / 33) = 4 pages.
   int numPages = 1;
        
   if (((JTable)table).getRowCount() > rpp0)            
     numPages += (int)Math.ceil((((JTable)table).getRowCount()-rpp0)/
                       ((double)rpp));
                    
   if (pageNum >= numPages) // all pages printed
   {         
     // Restore buffering and return
     enableDoubleBuffering(headerLabel);
     enableDoubleBuffering(table);
     enableDoubleBuffering(footer);
     return NO_SUCH_PAGE;        
   }
   else
   { // Draw header image             
     g2.translate(pf.getImageableX(),pf.getImageableY());
     g2.setClip(0, 0, (int)Math.ceil(image.getWidth(null)*imageScale),
                (int)Math.ceil(image.getHeight(null)*imageScale));
     g2.scale(imageScale,imageScale);
            
     g2.drawImage(image,0,0,null);            
     g2.scale(1/imageScale,1/imageScale);
            
     // Draw header Label
     g2.translate(0,image.getHeight(null)*imageScale + 20);
     // The label text is swapped for the page number only while it is painted, then restored, so
     // the on-screen label keeps its text.
     java.lang.String oldText = ((JLabel)headerLabel).getText();           
     ((JLabel)headerLabel).setText("Página " + (pageNum+1) + "/" + numPages);
           
     headerScale = 1.0;
                
     if (headerLabel.getWidth() > iw)
       headerScale = iw / headerLabel.getWidth();
                
     g2.setClip(0, 0, (int)Math.ceil(headerLabel.getWidth()*headerScale),
                       headerLabel.getHeight());
     g2.scale(headerScale,1.0);

     headerLabel.paintAll(g2);
            
     g2.scale(1/headerScale,1.0);
     ((JLabel)headerLabel).setText(oldText);

     // Draw footer; the label was scaled across only, so it keeps its full height.
     g2.translate(0,headerLabel.getHeight() + 20);
           
     if (pageNum == 0)
     {               
       footerScale = 1.0;
                    
       if (footer.getWidth() > iw)
         footerScale = iw / footer.getWidth();
                    
       g2.setClip(0, 0, (int)Math.ceil(footer.getWidth()*footerScale),
                    (int)Math.ceil(footer.getHeight()*footerScale));
       g2.scale(footerScale,footerScale);
            
       footer.paintAll(g2);
            
       g2.scale(1/footerScale,1/footerScale);

       // Move below footer
       g2.translate(0,footer.getHeight()*footerScale + 20);
     }
            
     // Compute index of first row to be printed
     int yStart = 0;
           
     // Later pages start after the rpp0 rows of the first page plus rpp rows for each page in
     // between; with rpp0 20 and rpp 33, page 2 starts at row 53.
     if (pageNum > 0)
       yStart += rpp*(pageNum-1) + rpp0;                   
            
     // Compute number of rows to be printed now
     int rows = ((JTable)table).getRowCount()-yStart;
            
     // The first page takes rpp0 rows, and every count is then capped by rpp and by the table's
     // row count.
     if (pageNum == 0)
       rows = rpp0;

     if (rows > rpp)
       rows = rpp;

     if (rows > ((JTable)table).getRowCount())
       rows = ((JTable)table).getRowCount();

     double tw2 = tableScale*tw;

     // Draw table
     g2.translate(0, -1*(yStart*th+1));
     // After shifting the origin up by yStart row heights, this clip covers only the rows meant
     // for this page, so paintAll draws the whole table but only that slice reaches the paper.
     g2.setClip(0, (int)(yStart*th-1), (int)Math.ceil(tw2),
                (int)Math.ceil(th*rows+1));
     g2.scale(tableScale,tableScale);
                    
     table.paintAll(g2);

     g2.scale(1/tableScale,1/tableScale);
                   
     // Restore buffering and return
     enableDoubleBuffering(headerLabel);
     enableDoubleBuffering(table);
     enableDoubleBuffering(footer);
            
     return PAGE_EXISTS;
   }
 }
    
 /**
  * RepaintManager.currentManager does not return a manager tied to c alone, so this switch affects
  * Swing repainting in general until enableDoubleBuffering is called.
  */
 public static void disableDoubleBuffering(Component c)
 {
   RepaintManager currentManager = RepaintManager.currentManager(c);     
   currentManager.setDoubleBufferingEnabled(false);
 }

 public static void enableDoubleBuffering(Component c)
 {
   RepaintManager currentManager = RepaintManager.currentManager(c);   
   currentManager.setDoubleBufferingEnabled(true);
 }
}
