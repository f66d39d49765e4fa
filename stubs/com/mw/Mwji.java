// Stand-in for the native Mwji search engine, which can't be had here: a book is a text file of
// "key<TAB>offset" lines, and a book that can't be read gives no hits.
package com.mw;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class Mwji {
    public String[] ResultKeys = new String[0];
    public int[] ResultOffsets = new int[0];
    private final String _book;

    public Mwji(String book, String unused1, String unused2) {
        _book = book;
    }

    /** Finds, in file order, each key that starts with the query, ignoring case, with its offset. */
    public void Search(String query) {
        List<String> hits = new ArrayList<String>();
        try {
            for (String line : Files.readAllLines(Paths.get(_book))) {
                if (line.toLowerCase().startsWith(query.toLowerCase()) && line.indexOf('\t') >= query.length()) {
                    hits.add(line);
                }
            }
        } catch (IOException ex) {
            return;
        }
        ResultKeys = new String[hits.size()];
        ResultOffsets = new int[hits.size()];
        for (int i = 0; i < ResultKeys.length; i++) {
            String[] keyOffset = hits.get(i).split("\t");
            ResultKeys[i] = keyOffset[0];
            ResultOffsets[i] = Integer.parseInt(keyOffset[1].trim());
        }
    }
}
