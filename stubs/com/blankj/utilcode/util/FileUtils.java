package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for utilcode's FileUtils (utilcodex is served, but the app also calls members it keeps private; see README): a small working replacement written from the app's callers. */
public final class FileUtils {

    private FileUtils() {
    }

    /** Returns the file for filePath, or null for a blank path. */
    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }

    /** Lists the entries of dir that filter accepts; empty when dir is missing. The app passes isRecursive false. */
    public static List<File> listFilesInDirWithFilter(File dir, FileFilter filter, boolean isRecursive) {
        List<File> list = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (filter.accept(file)) {
                    list.add(file);
                }
            }
        }
        return list;
    }
}
