/*
 * Converts a weight string with a unit suffix into whole grams, and turns grams back into text
 * with the largest unit that fits.
 */
package tv.douyu.misc.util;

public class WeightUtil {
    public static int getGram(String gram) {
        int unit = 1;
        gram=gram.toLowerCase();
        // kt is tested before t, and kg before g, because each longer suffix ends with the shorter
        // one. For example, "1.5kg" becomes 1.5 × 1000 = 1500, and the int cast drops any
        // fraction.
        if (gram.endsWith("kt")) {
            gram = gram.replace("kt", "");
            unit=1000*1000*1000;
        }else if (gram.endsWith("t")) {
            gram = gram.replace("t", "");
            unit=1000*1000;
        } else if (gram.endsWith("kg")) {
            gram = gram.replace("kg", "");
            unit=1000;
        } else if (gram.endsWith("g")) {
            gram = gram.replace("g", "");
        }
        return (int)(unit*NumberUtils.parseDouble(gram));
    }

    /**
     * 克 -》 适合的字符串
     */
    public static String getWight(String gramStr) {
        return getWight(NumberUtils.parseInt(gramStr));
    }



    /**
     * 克 -》 适合的字符串
     * @param gram
     * @return
     */
    public static String getWight(int gram) {
        String w=0+"";
        // 1500 gives "1.5kg" and 2000000 gives "2.0t"; negative values fall into this first
        // branch.
        if (gram < 1000) {
            w=gram+"g";
        }else if(1000*1000>gram&&gram>=1000){
            w=gram/1000.0+"kg";
        }else if(1000*1000*1000>gram&&gram>=1000*1000){
            w=gram/1000000.0+"t";
        }else if(gram>=1000*1000*1000){
            w=gram/1000000000.0+"kt";
        }else{
            w=gram+"g";
        }
        return w;
    }
}
