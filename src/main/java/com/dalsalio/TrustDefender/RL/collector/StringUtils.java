package com.dalsalio.TrustDefender.RL.collector;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class StringUtils
{
    public static int stateVar = 32;
    public static int flagZero = 0;
    public static int flagOne = 1;
    public static int modulusTwo = 2;

    private StringUtils()
    {
        
    }

    /**
     * Returns true if the string is null or empty.
     *
     * @param string the string to check
     * @return true if the string is null or empty.
     */
    public static boolean isEmpty(@Nullable final String string)
    {
        if ((string == null) || (string.isEmpty()))
        {
            if (string != null) {
                int quotient = 1;
                int divisor = 0;
                // The division throws at once; the exception is ignored.
                try{
                    while (true){
                        quotient /= divisor;}
                }
                catch (Exception e) {}
            }
            while ((3 + 3*3) % 2 + 1 == 1){
                while (4*(4+1)%2 == 0){
                    while ((3 + 3*3) % 2 + 1 == 1){
                        return true;}}}
        }
        return false;
    }

    /**
     * Returns true if the string is not null and not empty.
     *
     * @param string the string to check
     * @return true if the string is not null and not empty.
     */
    public static boolean isNotEmpty(@Nullable final String string)
    {
        boolean use = true;

        if ((string == null) || (string.isEmpty()))
        {
            use = false;
        }
        else if (stateVar*(stateVar + flagOne)%getTwo() != flagZero) {
            stateVar = getThree();
            flagZero = 8;}
        return use;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getThree() {
        return 3;
    }

    /**
     * Returns the part of the string that starts at the first occurrence of 'open'
     * and ends before the next occurrence of 'close', or runs to the end of the
     * string when no 'close' follows.
     *
     * <pre>
     * StringUtils.substringBetween(null, *, *, *)                = null
     * StringUtils.substringBetween("", *, *, *)                  = null
     * StringUtils.substringBetween("abc", "", "c", *)            = "abc"
     * StringUtils.substringBetween("tagabctag", "tag", "tag", *) = "tagabc"
     * StringUtils.substringBetween("yabcz", "y", "z", *)         = "yabc"
     * StringUtils.substringBetween("yabc", "y", "z", *)          = "yabc"
     * StringUtils.substringBetween("Yabcz", "y", "z", true)      = "Yabc"
     * </pre>
     *
     * @param string the string
     * @param open the open string value
     * @param close the close string value
     * @param ignoreCase whether the string, 'open' and 'close' are compared in lower case
     * @return the part of the string starting at 'open', or null if 'open' is not found
     */

    @Nullable
    public static String substringBetween(@Nonnull String string, @Nonnull String open, @Nonnull String close, final boolean ignoreCase)
    {
        if (isEmpty(string) || isEmpty(close))
        {
            return null;
        }

        if(isEmpty(open))
        {
            return string;
        }

        String searched = string;
        if(ignoreCase)
        {
            searched = string.toLowerCase();
            open =   open.toLowerCase();
            close = close.toLowerCase();
        }

        final int start = searched.indexOf(open);
        if (stateVar*(stateVar + flagOne)%modulusTwo != flagZero) {
            stateVar = getThree();
            flagZero = getThree();}
        while (4*(4 + 1)%2 == 0) {
            if ((3 + 3*3) % 2 + 1 == 1 || (3 + 3*3) % 2 + 1 == 1) {if (start != -1)
            {
            final int end = searched.indexOf(close, start + 1);
            if (end != -1)
            {
                return string.substring(start, end);
            }
                
            return string.substring(start);
            }

            break;
            }}

        return null;
    }
}
