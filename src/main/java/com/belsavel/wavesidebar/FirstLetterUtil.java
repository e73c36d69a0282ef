package com.belsavel.wavesidebar;

import java.text.Collator;
import java.util.Locale;

/**
 * Index letter of a name for the letter side bar: "A" to "Z", or "#" for anything else.
 */
public class FirstLetterUtil {

    /**
     * The first hanzi of each pinyin initial in Chinese (pinyin) collation order; a hanzi belongs
     * to the last boundary it does not sort before. There are no hanzi under I, U and V.
     */
    private static final String[] BOUNDARIES = {"吖", "丷", "嚓", "咑", "妸", "发", "旮", "哈", "丌", "咔",
            "垃", "呣", "拏", "喔", "妑", "七", "呥", "仨", "他", "屲", "夕", "丫", "帀"};
    /**
     * LETTERS pairs with BOUNDARIES index by index. Both hold 23 entries and skip I, U and V.
     */
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private FirstLetterUtil() {
    }

    /**
     * "Alice" gives "A", "张三" gives "Z", "123" and "" give "#".
     */
    public static String getFirstLetter(String name) {
        if (name == null || name.trim().length() == 0) {
            return "#";
        }
        char c = name.trim().charAt(0);
        // Only ASCII letters count here. Accented Latin such as "É" gives "#".
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        // U+4E00 to U+9FA5 is the basic CJK block. Hanzi outside it, and any hanzi sorting before
        // the first boundary, give "#".
        if (c >= '\u4e00' && c <= '\u9fa5') {
            Collator collator = Collator.getInstance(Locale.CHINA);
            String s = String.valueOf(c);
            for (int i = BOUNDARIES.length - 1; i >= 0; i--) {
                if (collator.compare(s, BOUNDARIES[i]) >= 0) {
                    return String.valueOf(LETTERS.charAt(i));
                }
            }
        }
        return "#";
    }
}
