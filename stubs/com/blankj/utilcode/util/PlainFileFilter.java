package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

/** Stand-in for a utilcode file filter (utilcodex is served, but the app also calls members it keeps private; see README): lists the saved music-album videos, i.e. the plain files of the folder. */
public final class PlainFileFilter implements FileFilter {

    /** Accepts files, not folders. */
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
