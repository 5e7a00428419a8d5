/*
 * Declares one read that returns the whole list of HadithObject entries.
 */
package app.dao;

import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import java.util.List;

/**
 * A list of hadiths for HadithListTask.
 */
public interface HadithListDao {

    List<HadithObject> getAll();

}
