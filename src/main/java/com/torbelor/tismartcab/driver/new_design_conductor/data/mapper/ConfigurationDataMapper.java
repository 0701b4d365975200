/*
 * Converts the configuration response into one flat list of ConfigurationEntity objects, so
 * callers work with a single list instead of seven separately typed sublists. The public method
 * asks one private helper per sublist, and each helper tags its entities with a BlockType so
 * consumers can tell the blocks apart afterwards. The helpers share no state; each builds and
 * returns its own new list. Each block copies only the fields that belong to it, and the other
 * fields of the entity are not set here.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.mapper;

import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.configuration.CarFeartureResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.configuration.ConfigurationResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.configuration.ContactUsResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.configuration.GeneralResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.configuration.PaymentTypeResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.configuration.ServiceTypeReffResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.configuration.ServiceTypeResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.configuration.VehicleResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.BlockType;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.ServiceType;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationDataMapper {

    /**
     * The result list is built block by block in a fixed order: car features, general, payment
     * types, service types, service type references, vehicles, then contact us. Each block's items
     * keep their response order, so a response with 2 car features and 3 general entries yields
     * entities 0–1 as CAR_FEATURE and 2–4 as GENERAL. The result argument itself must be non-null
     * because its getters are called directly, but any null sublist just adds nothing.
     */
    public List<ConfigurationEntity> translateConfigurationResponseToEntity(ConfigurationResultData result) {
        List<ConfigurationEntity> lst = new ArrayList<>();
        lst.addAll(processCarFeatureList(result.getCarFeatureList()));
        lst.addAll(processGeneralList(result.getGeneralList()));
        lst.addAll(processPaymentTypeList(result.getPaymentTypeList()));
        lst.addAll(processServiceTypeList(result.getServiceTypeList()));
        lst.addAll(processServiceTypeReffList(result.getServiceTypeReffList()));
        lst.addAll(processVehicleList(result.getVehicleList()));
        lst.addAll(processContactUsList(result.getContactUsList()));
        return lst;
    }

    /**
     * Returns a new list, which is empty when the response had no car feature list. The list is
     * never null, so addAll in the caller needs no check.
     */
    private List<ConfigurationEntity> processCarFeatureList(List<CarFeartureResultData> lstCarFeature) {
        List<ConfigurationEntity> lst = new ArrayList<>();
        if(lstCarFeature != null) {
            for(CarFeartureResultData resultData :lstCarFeature) {
                ConfigurationEntity configurationEntity = new ConfigurationEntity();
                configurationEntity.setBlockType(BlockType.CAR_FEATURE);
                configurationEntity.setDescription(resultData.getDescription());
                // Car features are keyed by service type ID and not by configuration ID, so the
                // configuration ID of these entities is not set here.
                configurationEntity.setServiceTypeID(resultData.getServiceTypeId());
                // The service type arrives as a string and is resolved to the ServiceType enum
                // through valueOfString.
                configurationEntity.setServiceType(ServiceType.valueOfString(resultData.getServiceType()));
                lst.add(configurationEntity);
            }
        }
        return lst;
    }

    /**
     * General entries carry both a value and a value text. The configuration ID identifies which
     * setting each entry holds.
     */
    private List<ConfigurationEntity> processGeneralList(List<GeneralResultData> lstGeneral) {
        List<ConfigurationEntity> lst = new ArrayList<>();
        if (lstGeneral != null) {
            for(GeneralResultData resultData : lstGeneral) {
                ConfigurationEntity configurationEntity = new ConfigurationEntity();
                configurationEntity.setBlockType(BlockType.GENERAL);
                configurationEntity.setDescription(resultData.getDescription());
                configurationEntity.setConfigurationID(resultData.getConfigurationID());
                configurationEntity.setValue(resultData.getValue());
                configurationEntity.setValueText(resultData.getValueText());
                lst.add(configurationEntity);
            }
        }
        return lst;
    }

    /**
     * Payment types carry an image and a default flag. The flag is copied per entry, and nothing
     * here checks how many entries are marked default.
     */
    private List<ConfigurationEntity> processPaymentTypeList(List<PaymentTypeResultData> lstPaymentType) {
        List<ConfigurationEntity> lst = new ArrayList<>();
        if (lstPaymentType != null) {
            for(PaymentTypeResultData resultData : lstPaymentType) {
                ConfigurationEntity configurationEntity = new ConfigurationEntity();
                configurationEntity.setBlockType(BlockType.PAYMENT_TYPE);
                configurationEntity.setDescription(resultData.getDescription());
                configurationEntity.setConfigurationID(resultData.getConfigurationID());
                configurationEntity.setImageUrl(resultData.getImageUrl());
                configurationEntity.setDefault(resultData.isDefault());
                lst.add(configurationEntity);
            }
        }
        return lst;
    }

    /**
     * Service types carry the same fields as payment types except the default flag.
     */
    private List<ConfigurationEntity> processServiceTypeList(List<ServiceTypeResultData> lstServiceType) {
        List<ConfigurationEntity> lst = new ArrayList<>();
        if (lstServiceType != null) {
            for(ServiceTypeResultData resultData : lstServiceType) {
                ConfigurationEntity configurationEntity = new ConfigurationEntity();
                configurationEntity.setBlockType(BlockType.SERVICE_TYPE);
                configurationEntity.setDescription(resultData.getDescription());
                configurationEntity.setConfigurationID(resultData.getConfigurationID());
                configurationEntity.setImageUrl(resultData.getImageUrl());
                lst.add(configurationEntity);
            }
        }
        return lst;
    }

    /**
     * Service type references combine the car feature key fields (service type ID and enum) with a
     * value. They have no configuration ID.
     */
    private List<ConfigurationEntity> processServiceTypeReffList(List<ServiceTypeReffResultData> lstServiceTypeReff) {
        List<ConfigurationEntity> lst = new ArrayList<>();
        if (lstServiceTypeReff != null) {
            for(ServiceTypeReffResultData resultData : lstServiceTypeReff) {
                ConfigurationEntity configurationEntity = new ConfigurationEntity();
                configurationEntity.setBlockType(BlockType.SERVICE_TYPE_REFF);
                configurationEntity.setDescription(resultData.getDescription());
                configurationEntity.setServiceTypeID(resultData.getServiceTypeId());
                configurationEntity.setServiceType(ServiceType.valueOfString(resultData.getServiceType()));
                configurationEntity.setValue(resultData.getValue());
                lst.add(configurationEntity);
            }
        }
        return lst;
    }

    /**
     * Vehicle entries are mapped with the same set of fields as payment types, under the VEHICLE
     * block type.
     */
    private List<ConfigurationEntity> processVehicleList(List<VehicleResultData> lstVehicle) {
        List<ConfigurationEntity> lst = new ArrayList<>();
        if (lstVehicle != null) {
            for(VehicleResultData resultData : lstVehicle){
                ConfigurationEntity configurationEntity = new ConfigurationEntity();
                configurationEntity.setBlockType(BlockType.VEHICLE);
                configurationEntity.setDescription(resultData.getDescription());
                configurationEntity.setConfigurationID(resultData.getConfigurationID());
                configurationEntity.setImageUrl(resultData.getImageUrl());
                configurationEntity.setDefault(resultData.isDefault());
                lst.add(configurationEntity);
            }
        }
        return lst;
    }

    /**
     * Contact entries are mapped with the same set of fields as general entries, under the
     * CONTACTUS block type.
     */
    private List<ConfigurationEntity> processContactUsList(List<ContactUsResultData> lstContactUs) {
        List<ConfigurationEntity> lst = new ArrayList<>();
        if (lstContactUs != null) {
            for(ContactUsResultData resultData : lstContactUs) {
                ConfigurationEntity configurationEntity = new ConfigurationEntity();
                configurationEntity.setBlockType(BlockType.CONTACTUS);
                configurationEntity.setDescription(resultData.getDescription());
                configurationEntity.setConfigurationID(resultData.getConfigurationID());
                configurationEntity.setValue(resultData.getValue());
                configurationEntity.setValueText(resultData.getValueText());
                lst.add(configurationEntity);
            }
        }
        return lst;
    }
}
