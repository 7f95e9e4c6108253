package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/** Stand-in for utilcode's obfuscated file helpers (not served by any registry): the FileUtils calls under their short names. */
public final class k {

    private k() {
    }

    /** Same as FileUtils.getFileByPath. */
    public static File g(String filePath) {
        return FileUtils.getFileByPath(filePath);
    }

    /** Same as FileUtils.listFilesInDirWithFilter. */
    public static List<File> k(File dir, FileFilter filter, boolean isRecursive) {
        return FileUtils.listFilesInDirWithFilter(dir, filter, isRecursive);
    }
}
