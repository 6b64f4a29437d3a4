/*
 * Chooses the banner item interface that handles a given PosterEntity.
 */
package com.evretro.library_commonlogic.banner.multi;

import app2.dfhondoctor.common.entity.poster.PosterEntity;

public interface IBannerMultiFactory {
    IBannerMultiInterface createInterface(PosterEntity data);
}
