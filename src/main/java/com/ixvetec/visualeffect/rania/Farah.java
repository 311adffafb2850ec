/*
 * An asset path that never changes, plus an optional name to show.
 */
package com.ixvetec.visualeffect.rania;

/** One list entry: an asset path (dirName) and, where it has one, a name to show (fileName). */
public class Farah {
    private final String dirName;
    /**
     * Null when the one-argument constructor was used, so callers must allow for no display name.
     */
    private String fileName;

    public Farah(String dirName) {
        this.dirName = dirName;
    }

    public Farah(String dirName, String fileName) {
        this.dirName = dirName;
        this.fileName = fileName;
    }

    public String getDirName() {
        return dirName;
    }

    public String getFileName() {
        return fileName;
    }
}
