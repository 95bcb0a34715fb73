// Stand-in for NewbieGuide (not served on Maven Central): only the members this app calls.
package com.app.hubert.guide.model;

public class HighlightOptions {

    public RelativeGuide relativeGuide;
    public boolean fetchLocationEveryTime;

    public static class Builder {

        private final HighlightOptions options = new HighlightOptions();

        public Builder isFetchLocationEveryTime(boolean fetchLocationEveryTime) {
            options.fetchLocationEveryTime = fetchLocationEveryTime;
            return this;
        }

        public Builder setRelativeGuide(RelativeGuide relativeGuide) {
            options.relativeGuide = relativeGuide;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
