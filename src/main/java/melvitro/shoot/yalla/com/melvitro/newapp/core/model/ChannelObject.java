/*
 * Channel record holding text details, an image and link string, and a list of nested frequencies
 * entries, each entry being seven plain strings. Getters and setters read and write the public
 * fields directly, so callers may use either route. The two constructors differ only in
 * channel_link: the seven-argument one leaves it null. Nothing here checks, copies or parses the
 * values, so they stay exactly as supplied.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import java.util.List;

public class ChannelObject {
    public int channel_id;
    public String name;
    public String description;
    public String keywords;
    public String details;
    public String image;
    public String channel_link;
    /**
     * Held by reference: the constructors, setter and getter all pass this same list object, so a
     * change made through one holder is seen by every other holder.
     */
    public List<frequencies> frequencies;

    public int getChannel_id() {
        return channel_id;
    }

    public String getChannel_link() {
        return channel_link;
    }

    public String getDescription() {
        return description;
    }

    public String getDetails() {
        return details;
    }

    /**
     * The fully qualified return type is the same List of the nested frequencies class that the
     * field uses.
     */
    public java.util.List<melvitro.shoot.yalla.com.melvitro.newapp.core.model.ChannelObject.frequencies> getFrequencies() {
        return frequencies;
    }

    public String getImage() {
        return image;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getName() {
        return name;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public void setChannel_link(String channel_link) {
        this.channel_link = channel_link;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setFrequencies(java.util.List<melvitro.shoot.yalla.com.melvitro.newapp.core.model.ChannelObject.frequencies> frequencies) {
        this.frequencies = frequencies;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The frequencies list is stored as given, not copied, so a list the caller changes later
     * changes this channel too.
     */
    public ChannelObject(int channel_id, String name, String description, String keywords, String details, String image, String channel_link, List<frequencies> frequencies) {
        this.channel_id = channel_id;
        this.name = name;
        this.description = description;
        this.keywords = keywords;
        this.details = details;
        this.image = image;
        this.channel_link = channel_link;
        this.frequencies = frequencies;
    }

    /**
     * channel_link is not assigned here, so getChannel_link returns null for channels built with
     * this constructor until setChannel_link is called.
     */
    public ChannelObject(int channel_id, String name, String description, String keywords, String details, String image, List<frequencies> frequencies) {
        this.channel_id = channel_id;
        this.name = name;
        this.description = description;
        this.keywords = keywords;
        this.details = details;
        this.image = image;
        this.frequencies = frequencies;
    }

    /**
     * Static nested class, so instances exist without any enclosing ChannelObject. Every field is
     * a String, so values such as frequency and angle are kept as text and nothing here compares
     * or computes with them.
     */
    public static class frequencies {
        public java.lang.String moon;
        public java.lang.String angle;
        public java.lang.String frequency;
        public java.lang.String polarization;
        public java.lang.String coding;
        public java.lang.String patch;
        public java.lang.String encryption;

        public String getAngle() {
            return angle;
        }

        public String getCoding() {
            return coding;
        }

        public String getEncryption() {
            return encryption;
        }

        public String getFrequency() {
            return frequency;
        }

        public String getMoon() {
            return moon;
        }

        public String getPatch() {
            return patch;
        }

        public String getPolarization() {
            return polarization;
        }

        public void setAngle(String angle) {
            this.angle = angle;
        }

        public void setCoding(String coding) {
            this.coding = coding;
        }

        public void setEncryption(String encryption) {
            this.encryption = encryption;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setMoon(String moon) {
            this.moon = moon;
        }

        public void setPatch(String patch) {
            this.patch = patch;
        }

        public void setPolarization(String polarization) {
            this.polarization = polarization;
        }

        /**
         * All seven parameters are Strings, so arguments given in the wrong order still compile;
         * the order expected is moon, angle, frequency, polarization, coding, patch, encryption.
         */
        public frequencies(java.lang.String moon, java.lang.String angle, java.lang.String frequency, java.lang.String polarization, java.lang.String coding, java.lang.String patch, java.lang.String encryption) {
            this.moon = moon;
            this.angle = angle;
            this.frequency = frequency;
            this.polarization = polarization;
            this.coding = coding;
            this.patch = patch;
            this.encryption = encryption;
        }
    }
}
