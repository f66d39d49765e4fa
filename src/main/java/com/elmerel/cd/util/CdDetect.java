package com.elmerel.cd.util;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds where the CD's files are.
 */
public class CdDetect {
    private static final CdDetect _instance = new CdDetect();

    public static CdDetect instance() {
        return _instance;
    }

    /**
     * Replaces each ${NAME} in the path with the folder named by the system property, else the
     * environment variable, NAME; throws CDNotFoundException when it is unset or not a folder.
     */
    public String replaceWithLocation(String path) throws CDNotFoundException {
        Matcher m = Pattern.compile("\\$\\{([^}]+)}").matcher(path);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String location = System.getProperty(m.group(1), System.getenv(m.group(1)));
            if (location == null || !new File(location).isDirectory()) {
                throw new CDNotFoundException(m.group() + " = " + location);
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(location));
        }
        return m.appendTail(sb).toString();
    }

    public static class CDNotFoundException extends Exception {
        public CDNotFoundException(String message) {
            super(message);
        }
    }
}
