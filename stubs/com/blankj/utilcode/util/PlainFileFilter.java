package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

/** Stand-in for an obfuscated utilcode file filter (not served by any registry): lists the saved music-album videos, i.e. the plain files of the folder. */
public final class PlainFileFilter implements FileFilter {

    /** Accepts files, not folders. */
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
