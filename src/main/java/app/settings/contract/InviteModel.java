package app.settings.contract;

import com.module.frame.base.mvp.IModel;

/**
 * Marker model contract for invites, adding nothing to IModel.
 */
public interface InviteModel extends IModel {
}
