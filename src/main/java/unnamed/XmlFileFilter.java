package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class  XmlFileFilter extends FileFilter {

    //Accept all directories and xml files.
    public boolean accept(File f) {
        // Directories are accepted, so a chooser using this filter still lists subfolders to
        // open.
        if (f.isDirectory()) {
            return true;
        }

        String extension = getExtension(f);
        if (extension != null) {
            if (extension.equals("xml")) {
                    return true;
            } else {
                return false;
            }
        }

        return false;
    }

    //The description of this filter
    public String getDescription() {
        return "Ficheros de forjado";
    }

    private String getExtension(File f) {
        String ext = null;
        String s = f.getName();
        // i > 0 excludes names that start with the dot, such as ".xml", and i < length - 1
        // excludes a trailing dot; both return null and are rejected.
        int i = s.lastIndexOf('.');

        if (i > 0 &&  i < s.length() - 1) {
            // Lower-cased, so "Slab.XML" is accepted as well.
            ext = s.substring(i+1).toLowerCase();
        }
        return ext;
    }

	


}
