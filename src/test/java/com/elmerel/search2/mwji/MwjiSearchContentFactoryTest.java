/*
 * Tests MwjiSearchContentFactory on four small books that are rewritten in a temporary folder
 * before each test, with the MWBOOKS system property pointing there. Each book holds lines of a
 * key, a tab and an entry offset. The tests cover acceptance, hits and hit types per library, the
 * offset-limit window, the raw-hit cap, a missing folder and an unknown library.
 */
package com.elmerel.search2.mwji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elmerel.cd.mw.identifier.MWContentIdentifier;
import com.elmerel.contentfactory.ContentIdentifier;
import com.elmerel.search2.core.HitList;
import com.elmerel.search2.core.QueryDescriptor;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MwjiSearchContentFactoryTest {
    @Rule
    public TemporaryFolder books = new TemporaryFolder();
    private static final String[] LIBRARIES = {"mwcd", "mwct", "mwsd", "mwst"};
    private final MwjiSearchContentFactory factory = new MwjiSearchContentFactory();

    @Before
    public void setUp() throws Exception {
        // Tests may point this elsewhere; tearDown clears it because system properties are shared
        // by the whole JVM.
        System.setProperty("MWBOOKS", books.getRoot().getPath());
        for (String book : new String[] {"c10", "cthes", "sd4", "sthes"}) {
            books.newFolder(book);
            // colour repeats color's offset 1 and big does not start with col, so a col query
            // gives three distinct entries.
            write(book, "color\t1\ncolour\t1\ncolt\t2\ncold\t3\nbig\t4\n");
        }
    }

    @After
    public void tearDown() {
        System.clearProperty("MWBOOKS");
    }

    private void write(String book, String lines) throws Exception {
        // The file is named after its folder, e.g. root/c10/c10, and writing again replaces the
        // setUp data.
        Files.write(new File(books.getRoot(), book + "/" + book).toPath(), lines.getBytes("UTF-8"));
    }

    /** The hits as "entryId entryTerm;", then the total. */
    private String hits(String library, String query, int offset, int limit) throws Exception {
        HitList hl = factory.getHitListForQuery(new QueryDescriptor(library, query, offset, limit));
        String s = "";
        for (Object hit : hl.getHits()) {
            MWContentIdentifier cid = (MWContentIdentifier) hit;
            s += cid.getEntryId() + " " + cid.getEntryTerm() + ";";
        }
        return s + hl.getTotal();
    }

    @Test
    public void acceptsOnlyQueriesOnTheFourLibraries() {
        for (String library : LIBRARIES) {
            assertTrue(factory.accept(new QueryDescriptor(library, "a", 0, -1)));
        }
        assertFalse(factory.accept(new QueryDescriptor("mwxx", "a", 0, -1)));
        assertFalse(factory.accept(new QueryDescriptor(null, "a", 0, -1)));
        // A null library or a non-QueryDescriptor identifier makes accept return false rather than
        // throw.
        assertFalse(factory.accept(new ContentIdentifier() {}));
    }

    @Test
    public void searchesEachLibraryDroppingRepeatedOffsets() throws Exception {
        String[] classes = {"CollegiateDictionary", "CollegiateThesaurus", "StudentDictionary", "StudentThesaurus"};
        for (int i = 0; i < 4; i++) {
            // Upper-case COL still matches; colour is dropped for sharing offset 1 with color, so
            // the total is 3.
            assertEquals("1 color;2 colt;3 cold;3", hits(LIBRARIES[i], "COL", 0, -1));
            Object hit = factory.getHitListForQuery(new QueryDescriptor(LIBRARIES[i], "c", 0, 1)).getHits().get(0);
            assertEquals("MW" + classes[i] + "ContentIdentifier", hit.getClass().getSimpleName());
        }
    }

    @Test
    public void returnsTheOffsetLimitWindow() throws Exception {
        assertEquals("2 colt;3", hits("mwcd", "col", 1, 1));
        assertEquals("2 colt;3 cold;3", hits("mwcd", "col", 1, -1));
        // Offset 5 is past all three hits, so the window is empty while the total stays 3.
        assertEquals("3", hits("mwcd", "col", 5, 2));
    }

    @Test
    public void capsRawHitsAtOneThousand() throws Exception {
        String lines = "";
        for (int i = 0; i < 1100; i++) {
            lines += "k" + i + "\t" + (i < 200 ? 0 : i) + "\n";
        }
        // Of the first 1000 raw keys, k0..k199 collapse into k0, leaving k0 plus k200..k999, 801
        // hits; index 800 is k999.
        write("c10", lines);
        // k0 stands for k0..k199; k1000 on are past the cap.
        assertEquals("999 k999;801", hits("mwcd", "k", 800, -1));
    }

    @Test
    public void missingBooksFolderGivesNoHits() throws Exception {
        // A folder that does not exist must give total 0 rather than an exception.
        System.setProperty("MWBOOKS", new File(books.getRoot(), "none").getPath());
        assertEquals("0", hits("mwcd", "col", 0, -1));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownLibraryIsRefused() throws Exception {
        hits("mwxx", "col", 0, -1);
    }
}
